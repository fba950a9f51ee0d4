package com.garletix.kalamtime.repository.model

import androidx.annotation.DrawableRes

/**
 * One page of the status pager: the drawable it shows.
 */
data class ImageModel(@DrawableRes val image: Int)
