/*
 * Serializable value object wrapping one sticker pack SKU string.
 */
package com.zenrovio.mojitokcore.schema.pay

import java.io.Serializable

data class MJTInAppProductSkuHolder(
    val stickerPackSku: String,
) : Serializable
