package com.zenrovio.mojitokcore.service.response.sticker

/**
 * The artist who made a sticker or pack.
 */
data class MJTCreator(val id: String,
                      val name: String?)
