/*
 * Holds one shared ActivityScopedCache of FullScreenAdsModule, exposed to Java as a static field.
 */
package app.ads3

import ads.inventory.FullScreenAdsModule
import coreutil.ActivityScopedCache

object AdsEventBus {
    @JvmField
    val adsEventBus = ActivityScopedCache<FullScreenAdsModule>()
}
