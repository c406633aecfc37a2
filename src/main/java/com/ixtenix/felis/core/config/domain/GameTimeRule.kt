package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonClass

/**
 * A time of day in which play is allowed under an anti-addiction mode, as "HH:mm" local times.
 */
@JsonClass(generateAdapter = false)
public data class GameTimeRule(
    val startTime: String,
    val endTime: String,
)
