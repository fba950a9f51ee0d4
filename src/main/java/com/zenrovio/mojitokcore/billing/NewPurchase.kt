package com.zenrovio.mojitokcore.billing

/**
 * A purchase that the sticker API validated (MJTBillingProvider.newPurchases): its sku and its Play
 * purchase token.
 */
data class NewPurchase(val sku: String, val purchaseToken: String)
