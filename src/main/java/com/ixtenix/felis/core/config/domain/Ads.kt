/*
 * Ad settings parsed from config JSON; only adQualityTrackingId may be missing or null.
 */
package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Ads(
    val adQualityTrackingId: String?,
    val interstitial: Interstitial,
    val rewarded: Rewarded,
    val splash: Splash,
)
