package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * A picked file on its way to be sent or posted: type 0 image, 1 video, 2 text (status), 3
 * document; for a document duration holds its size. Serializable because screens pass lists of
 * them in Intents.
 */
data class MediaList(
    var file: String,
    var type: Int,
    var duration: Long,
    var thumbnail: String,
    var caption: String = "",
    var originalCaption: String = ""
) : Serializable
