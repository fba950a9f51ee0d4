/*
 * Carries the free-use terms that MJTPromotion nests; dates stay unparsed strings.
 */
package com.zenrovio.mojitokcore.service.response.pay

data class MJTFreeUse(val name: String,
                      val freeUseType: String,
                      val availableDayCount: Int,
                      val freeUseDueDate: String)
