package com.garletix.kalamtime.util

/**
 * An animated reaction: its drawable and the reaction type it stands for.
 */
data class Gifs(val gif: Int, val type: String)
