/*
 * Result of a shopping call; both the success flag and the message are nullable.
 */
package com.zenrovio.mojitokcore.service.response

data class MJTShoppingResult(
        val success: Boolean?,
        val message: String?
)
