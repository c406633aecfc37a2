package com.ixtenix.engine.billing.felis

import androidx.annotation.Keep

/** The payload stored with a purchase the engine starts for an offer: the offer and the engine's own payload. */
@Keep
data class PurchasePayload(
    val offerId: String,
    val developerPayload: String,
)
