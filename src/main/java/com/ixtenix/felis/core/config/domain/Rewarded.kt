package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonClass

/**
 * Settings of the rewarded ads: [cooldown] is the least time in milliseconds between two of them.
 */
@JsonClass(generateAdapter = false)
public data class Rewarded(
    val cooldown: Long = 0L,
)
