package com.garletix.kalamtime.util

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A caption that shows its first lines only; a tap shows the whole text and another folds it again. */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false

    init {
        // Starts folded; collapse also clears the flag, so the first tap expands.
        collapse()
        setOnClickListener { if (expanded) collapse() else expand() }
    }

    private fun expand() {
        expanded = true
        // Int.MAX_VALUE lifts the line limit, and clearing ellipsize drops the trailing dots.
        maxLines = Int.MAX_VALUE
        ellipsize = null
    }

    private fun collapse() {
        expanded = false
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    companion object {
        private const val COLLAPSED_LINES = 2
    }
}
