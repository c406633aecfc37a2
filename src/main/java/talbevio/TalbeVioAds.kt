package talbevio

import com.ixtenix.felis.ads.FullScreenAds

/**
 * Adds a news id lookup to the full-screen ads contract; the id may be null.
 */
interface TalbeVioAds : FullScreenAds {

    fun getNewsId(): String?
}
