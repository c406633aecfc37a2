package activity

import com.ixtenix.felis.ads.FullScreenAds
import com.ixtenix.inventory.api.core.AdIconData

/**
 * Adds ad icon lookup to full-screen ads. A null result is allowed.
 */
interface FullScreenAdsWithIcons : FullScreenAds {
    fun getAdIcons(): List<AdIconData>?
}
