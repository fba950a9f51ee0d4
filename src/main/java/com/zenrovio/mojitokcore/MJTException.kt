/*
 * Pairs a numeric error code with an optional message passed to Exception.
 */
package com.zenrovio.mojitokcore

data class MJTException(
    val code: Int,
    override val message: String? = ""
) : Exception(message) {
    enum class CODE(val value: Int) {
        API_REQUEST_FAILURE(-1000)
    }
}
