package com.garletix.kalamtime.util

import android.util.Log

/** The app's log: every screen and worker writes its traces through it. */
object Debugger {
    /**
     * msg.toString() turns null into "null", so a null message still logs.
     */
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    fun wtf(tag: String, msg: String?) {
        Log.wtf(tag, msg.toString())
    }
}
