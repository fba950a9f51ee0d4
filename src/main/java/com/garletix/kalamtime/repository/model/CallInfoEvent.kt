package com.garletix.kalamtime.repository.model

/**
 * The call in progress: who is on it and the chronometer base (elapsedRealtime) it started at.
 */
class CallInfoEvent(private val name: String, private val time: Long) {

    fun getName(): String = name

    /**
     * This is an elapsedRealtime base, not a wall-clock time.
     */
    fun getTime(): Long = time

    override fun toString(): String = "CallInfoEvent(name=$name, time=$time)"
}
