package com.zenrovio.mojitokuikit.billing

/**
 * What the billing provider tells the UI kit (MJTBillingProvider.billingEvents): a purchase flow that
 * can't start (Play billing not connected, or the sku has no details), and the outcome of validating
 * a purchase with the sticker API.
 */
enum class BillingEvent {
    /**
     * The purchase flow did not start; the other two follow a validation.
     */
    BILLING_UNAVAILABLE,
    PURCHASE_VALIDATED,
    PURCHASE_VALIDATION_FAILED
}
