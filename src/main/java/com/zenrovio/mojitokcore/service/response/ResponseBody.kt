package com.zenrovio.mojitokcore.service.response

/**
 * A response can carry only meta, for example on an error; Gson then leaves data null whatever T says.
 */
data class ResponseBody<out T>(val data: T, val meta: Meta)
