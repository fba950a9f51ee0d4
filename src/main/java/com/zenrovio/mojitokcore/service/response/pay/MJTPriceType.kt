/*
 * Price categories a product can carry; MJTProduct pairs one with its type.
 */
package com.zenrovio.mojitokcore.service.response.pay

enum class MJTPriceType {
    FREE, TIER_2,
}
