package com.ixtenix.engine.billing.message

import androidx.annotation.Keep

/**
 * The store data of one product as the engine gets it in "_OnStoreDataLoad" (a list of these).
 * [purchased] is set only for subscriptions; other types leave it null.
 */
@Keep
data class OnStoreDataLoadMessage(
    val productId: String,
    val localizedPrice: String,
    val price: Float?,
    val currency: String?,
    val priceAmount: Float?,
    val priceCurrencyCode: String?,
    val purchased: Boolean?,
    val pending: Boolean,
)
