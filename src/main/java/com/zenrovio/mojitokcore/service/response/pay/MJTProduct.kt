/*
 * Pairs a product's kind with its price category, both fixed enum values.
 */
package com.zenrovio.mojitokcore.service.response.pay

data class MJTProduct(val productType: MJTProductType,
                      val priceType: MJTPriceType)
