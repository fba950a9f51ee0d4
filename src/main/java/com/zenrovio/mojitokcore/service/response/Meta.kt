/*
 * Response metadata carrying only a status code, kept as a String.
 */
package com.zenrovio.mojitokcore.service.response

data class Meta(val code: String)
