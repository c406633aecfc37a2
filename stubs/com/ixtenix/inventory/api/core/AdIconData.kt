// Stand-in for the ad SDK's API type com.ixtenix.inventory.api.core.AdIconData (the ad SDK is not
// served; only the members the app reads).
package com.ixtenix.inventory.api.core

/** One icon ad: its id, image and click-through address. */
data class AdIconData(val id: String, val imageUrl: String?, val clickUrl: String?)
