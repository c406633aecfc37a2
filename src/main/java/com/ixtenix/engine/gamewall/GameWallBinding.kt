package com.ixtenix.engine.gamewall

/**
 * The engine's game wall plugin. The method names are the ones the engine calls.
 */
@Suppress("FunctionName")
interface GameWallBinding {
    fun HideGameWall()

    fun ShowGameWall()

    fun ToggleSfxSound(enabled: Boolean)

    fun StartPublisher(minigameConfiguration: String)

    fun UpdateMinigames(minigameConfiguration: String)

    fun LoadGameWallIconAds()

    fun ShowGameWallIconAd(adId: String)
}
