package com.ixtenix.engine.inventory

/**
 * What the engine hears when an ad it asked for closes: [status] "success" or "error", the ad
 * provider, and for a rewarded ad whether the reward was earned.
 */
data class InventoryResult(val status: String, val providerId: String, val rewarded: Boolean? = null)
