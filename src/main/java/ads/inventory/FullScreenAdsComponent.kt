package ads.inventory

import ads.config.AdConfig
import app.ads3.AdsProvider

abstract class FullScreenAdsComponent {

    abstract fun adsProvider(): AdsProvider

    /**
     * Nullable, so callers must handle a missing ad configuration.
     */
    abstract fun adConfig(): AdConfig?
}
