package com.ixtenix.engine.gamewall.data

import androidx.annotation.Keep

/**
 * One game wall icon ad as the engine receives it in "OnGameWallIconAdsLoaded".
 */
@Keep
data class GameWallIconData(
    val adId: String,
    val iconUrl: String,
    val name: String,
)
