package com.garletix.kalamtime.callbacks

/**
 * The home screen walkthrough has finished.
 */
interface ShowCaseStepsCallBack {
    /**
     * This carries no arguments; it only marks the end of the walkthrough.
     */
    fun onShowCaseCompleteListener()
}
