/*
 * Moshi JSON model of a product, which maps the dashboard_id and name keys onto dashboardId and
 * productName and keeps price as text.
 */
package com.ixtenix.felis.billing.china.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChinaProductInfo(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "dashboard_id") val dashboardId: String,
    @field:Json(name = "name") val productName: String,
    @field:Json(name = "price") val price: String,
)
