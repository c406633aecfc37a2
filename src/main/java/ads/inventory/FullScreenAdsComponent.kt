/*
 * Abstract accessors for the ads provider and a nullable ad config.
 */
package ads.inventory

import adconfig.AdConfig
import app.ads3.AdsProvider

abstract class FullScreenAdsComponent {

    abstract fun adsProvider(): AdsProvider

    abstract fun adConfig(): AdConfig?
}
