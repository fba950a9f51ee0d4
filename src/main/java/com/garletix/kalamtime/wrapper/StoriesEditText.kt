/*
 * An EditText that reports each key event it receives before the input method to an optional
 * listener, without consuming it.
 */
package com.garletix.kalamtime.wrapper

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class StoriesEditText (context: Context, attr: AttributeSet) : AppCompatEditText(context, attr) {


    interface KeyImeChange {
        fun onKeyIme(keyCode: Int, event: KeyEvent?)
    }

    private var keyImeChangeListener: KeyImeChange? = null

    fun setKeyImeChangeListener(listener: KeyImeChange?) {
        keyImeChangeListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyImeChangeListener != null) {
            keyImeChangeListener!!.onKeyIme(keyCode, event)
        }
        // Returning false lets normal pre-IME handling, such as closing the keyboard on back,
        // continue.
        return false
    }
}
