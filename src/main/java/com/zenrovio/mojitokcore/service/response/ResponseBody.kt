package com.zenrovio.mojitokcore.service.response

/**
 * The data field is nullable because a response can carry only meta, for example on an error.
 */
data class ResponseBody<out T>(val data: T?, val meta: Meta)
