package com.ixtenix.felis.core.info

import gi.Json
import gi.JsonClass

/**
 * Both fields are required: BatteryInfoJsonAdapter throws if either key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class BatteryInfo(
    @Json(name = "level") val level: Int,
    @Json(name = "charging") val charging: Boolean,
)
