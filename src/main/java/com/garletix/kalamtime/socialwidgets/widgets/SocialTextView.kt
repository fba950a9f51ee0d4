package com.garletix.kalamtime.socialwidgets.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

/** A chat text view: web addresses become links, #hashtags and @mentions are shown in bold. */
class SocialTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null or empty text passes through without spans, and the movement method is left
        // unchanged.
        if (text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        val matcher = TAG_PATTERN.matcher(spannable)
        while (matcher.find()) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Only a text that holds a link takes clicks through the movement method.
        if (Linkify.addLinks(spannable, Linkify.WEB_URLS)) movementMethod = LinkMovementMethod.getInstance()
        // SPANNABLE keeps the bold and link spans on the stored text.
        super.setText(spannable, BufferType.SPANNABLE)
    }

    companion object {
        private val TAG_PATTERN: Pattern = Pattern.compile("(?<![\\w#@])[#@]\\w+")
    }
}
