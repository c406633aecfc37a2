package adconfig

import com.ixtenix.felis.core.config.domain.Ads

/**
 * The part of the config that the display obstructions depend on: the ads section, whose banner and
 * full-screen settings decide what may cover the display.
 */
data class DisplayInfo(val ads: Ads)
