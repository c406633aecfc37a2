package com.ixtenix.felis.core.config.domain

import com.squareup.moshi.JsonClass

/**
 * The config's "gameWall" section: the game wall's offers, each the app it promotes ([Offer.appId],
 * a package name) and the page that opens it ([Offer.url]).
 */
@JsonClass(generateAdapter = false)
public data class GameWallConfig(
    val offers: List<Offer>? = null,
) {
    @JsonClass(generateAdapter = false)
    public data class Offer(
        val appId: String? = null,
        val url: String? = null,
    )

    /** The part of the config JSON that holds the section. */
    @JsonClass(generateAdapter = false)
    public data class Section(
        val gameWall: GameWallConfig? = null,
    )
}
