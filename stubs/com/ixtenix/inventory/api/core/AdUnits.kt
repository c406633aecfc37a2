// Stand-in for the ad SDK's API type com.ixtenix.inventory.api.core.AdUnits (the ad SDK is not
// served; only the members the app reads).
package com.ixtenix.inventory.api.core

/** The ad units an ad was served from, with the kind of inventory they belong to. */
class AdUnits(val type: Type?) {
    /** The inventory kind; [id] names it in analytics ("interstitial", "rewarded", ...). */
    class Type(val id: String)
}
