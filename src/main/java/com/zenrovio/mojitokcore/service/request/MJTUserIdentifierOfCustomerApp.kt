/*
 * Wraps a user id, which Gson reads and writes under the JSON key User-Identifier.
 */
package com.zenrovio.mojitokcore.service.request

import com.google.gson.annotations.SerializedName

data class MJTUserIdentifierOfCustomerApp(
        @SerializedName("User-Identifier")
        val userId: String
)
