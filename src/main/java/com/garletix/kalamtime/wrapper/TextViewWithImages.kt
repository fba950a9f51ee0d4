/*
 * Turns image markers in text into drawables. setText finds each marker and looks up a drawable
 * resource by the captured name. Where one exists, it covers the marker's characters with a
 * text-sized square ImageSpan, then hands the result on as spannable text.
 */
package com.garletix.kalamtime.wrapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * Shows "[img src=name/]" markers (see util/Statics.kt) as the drawable of that name, sized to the
 * text; a marker whose drawable does not exist stays as text.
 */
class TextViewWithImages @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null or marker-free text skips the regex and passes through unchanged.
        if (text == null || !text.contains("[img src=")) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        val matcher = IMG_PATTERN.matcher(spannable)
        while (matcher.find()) {
            // getIdentifier returns 0 when no drawable has that name, and the pattern only
            // captures letters, digits and underscores.
            val resId = context.resources.getIdentifier(matcher.group(1), "drawable", context.packageName)
            val drawable = if (resId != 0) ContextCompat.getDrawable(context, resId) else null
            if (drawable != null) {
                // textSize is in pixels, so 16sp at a scale of 3 gives a 48px square.
                val size = textSize.toInt()
                drawable.setBounds(0, 0, size, size)
                spannable.setSpan(ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // SPANNABLE makes the view keep the image spans.
        super.setText(spannable, BufferType.SPANNABLE)
    }

    companion object {
        private val IMG_PATTERN: Pattern = Pattern.compile("\\[img src=([a-zA-Z0-9_]+)/]")
    }
}
