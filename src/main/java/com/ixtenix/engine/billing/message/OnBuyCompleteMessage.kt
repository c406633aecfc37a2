package com.ixtenix.engine.billing.message

import androidx.annotation.Keep

/** A finished purchase as the engine gets it in "_OnBuyComplete"; the price only when the store gave one. */
@Keep
data class OnBuyCompleteMessage(
    val productId: String,
    val signedOrder: String,
    val productPriceAmountMicros: Float?,
    val productPriceCurrencyCode: String?,
)
