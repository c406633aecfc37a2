/*
 * Moshi JSON model that pairs a pending purchase's product ID with its transaction ID.
 */
package com.ixtenix.felis.billing.china.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChinaPendingPurchase(
    @field:Json(name = "productId") val productId: String,
    @field:Json(name = "transactionId") val transactionId: String,
)
