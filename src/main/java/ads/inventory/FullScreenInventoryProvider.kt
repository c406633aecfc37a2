/*
 * Builds the set of full-screen inventory items from eight injected providers, but only when an ad
 * config is present. Each call to get calls get on every provider before checking the config, so
 * the sources are resolved even when the result is empty. The three nullable sources are cast to
 * InventoryItem inside runCatching, so a null there ends in a RuntimeException rather than a
 * partial set.
 */
package ads.inventory

import adconfig.AdConfig
import app.ads2.FullScreenAdsBinding
import app.ads3.InventoryItem
import app.session.factory.AdProviderSource
import activity.FullScreenAdsWithIcons
import app.SplashAds
import autonews.AutoNewsAds
import dagger.internal.Provider
import talbevio.TalbeVioAds

internal class FullScreenInventoryProvider(
    private val admobInventory: Provider<AdProviderSource?>,
    private val ttfTvInterstitial: Provider<AdProviderSource>,
    private val interstitialInventory: Provider<FullScreenAdsBinding?>,
    private val fullScreenAds: Provider<AdConfig?>,
    private val autoNews: Provider<AutoNewsAds>,
    private val talbeVio: Provider<TalbeVioAds>,
    private val rewardedInventory: Provider<SplashAds?>,
    private val gameWallGrid: Provider<FullScreenAdsWithIcons>,
) : Provider<Set<InventoryItem>> {

    override fun get(): Set<InventoryItem> {
        val admob = admobInventory.get()
        val ttfTv = ttfTvInterstitial.get()
        val interstitial = interstitialInventory.get()
        val adConfig = fullScreenAds.get()
        val autoNewsAds = autoNews.get()
        val talbeVioAds = talbeVio.get()
        val rewarded = rewardedInventory.get()
        val gameWall = gameWallGrid.get()
        // Without an ad config there is no full screen inventory
        return if (adConfig != null) {
            runCatching {
                setOf(
                    admob as InventoryItem,
                    ttfTv,
                    interstitial as InventoryItem,
                    autoNewsAds,
                    talbeVioAds,
                    rewarded as InventoryItem,
                    gameWall,
                )
            }.getOrElse {
                // Reached when any cast above fails, for example when rewardedInventory yields
                // null.
                throw RuntimeException("Missing Full Screen Inventory implementation module!")
            }
        } else {
            // A null config yields an empty set even when every other provider returned a value.
            emptySet()
        }
    }
}
