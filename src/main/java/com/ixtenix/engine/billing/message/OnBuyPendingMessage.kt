package com.ixtenix.engine.billing.message

import androidx.annotation.Keep

/** A purchase the store holds as pending, as the engine gets it in "_OnBuyPending". */
@Keep
data class OnBuyPendingMessage(
    val productId: String,
)
