/*
 * Contract for validating a shopping order; failures are reported through MJTException.
 */
package com.zenrovio.mojitokcore

import com.zenrovio.mojitokcore.service.request.MJTShoppingOrderIdentifier

interface MJTShoppingService {
    @Throws(MJTException::class)
    suspend fun validate(requstShoppingOrderIdentifier: MJTShoppingOrderIdentifier): Boolean
}
