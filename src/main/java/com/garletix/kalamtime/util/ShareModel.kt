package com.garletix.kalamtime.util

/** One file that ShareMediaFile collects for its combined share: the local path and its mime type. */
data class ShareModel(val path: String, val mimType: String)
