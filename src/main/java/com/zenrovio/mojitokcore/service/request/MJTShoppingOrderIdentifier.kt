/*
 * Serializable purchase identifier whose purchaseToken is a nullable var, so it can be assigned
 * after the object is built.
 */
package com.zenrovio.mojitokcore.service.request

import java.io.Serializable

data class MJTShoppingOrderIdentifier(
        val appPackageName: String,
        val sku: String,
        val productType: String,
        val productId: String,
        var purchaseToken: String?
) : Serializable {

    /**
     * Builds a multi-line log text that starts with a newline and leaves out appPackageName; a
     * null token prints as null.
     */
    override fun toString(): String {
        var logStr = "\n"
        logStr += "sku:[$sku]\n"
        logStr += "productType:[$productType]\n"
        logStr += "productId:[$productId]\n"
        logStr += "purchaseToken:[$purchaseToken]\n"
        return logStr
    }

}
