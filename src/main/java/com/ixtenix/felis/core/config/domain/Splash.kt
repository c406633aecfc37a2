package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonClass

/**
 * Settings of the splash ads: [cooldown] is the least time in milliseconds between two of them.
 */
@JsonClass(generateAdapter = false)
public data class Splash(
    val cooldown: Long = 0L,
)
