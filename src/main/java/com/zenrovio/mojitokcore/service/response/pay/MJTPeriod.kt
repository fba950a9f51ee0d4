/*
 * Holds a start and end date as raw strings, used by MJTPromotion.
 */
package com.zenrovio.mojitokcore.service.response.pay

data class MJTPeriod(val startDate: String,
                     val endDate: String)
