/*
 * Combines a date period, a discount percent type string and free-use terms.
 */
package com.zenrovio.mojitokcore.service.response.pay

data class MJTPromotion(val period: MJTPeriod,
                        val discountPercentType: String,
                        val freeUse: MJTFreeUse)
