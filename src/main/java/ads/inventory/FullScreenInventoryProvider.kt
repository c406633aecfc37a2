package ads.inventory

import ads.config.AdConfig
import app.ads2.FullScreenAdsBinding
import app.ads3.InventoryItem
import app.session.factory.AdProviderSource
import activity.FullScreenAdsWithIcons
import app.SplashAds
import autonews.AutoNewsAds
import di.DelegateProvider
import di.Provider
import talbevio.TalbeVioAds

internal class FullScreenInventoryProvider(
    private val admobInventory: DelegateProvider<AdProviderSource?>,
    private val ttfTvInterstitial: DelegateProvider<AdProviderSource>,
    private val interstitialInventory: DelegateProvider<FullScreenAdsBinding?>,
    private val fullScreenAds: DelegateProvider<AdConfig?>,
    private val autoNews: DelegateProvider<AutoNewsAds>,
    private val talbeVio: DelegateProvider<TalbeVioAds>,
    private val rewardedInventory: DelegateProvider<SplashAds?>,
    private val gameWallGrid: DelegateProvider<FullScreenAdsWithIcons>,
) : Provider<Set<InventoryItem>> {

    /**
     * All delegates are resolved before the config check, so each get() runs even when the result
     * is empty.
     */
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
            // A null or non-InventoryItem value makes a cast throw, and that exception is replaced
            // by the RuntimeException below.
            runCatching {
                // Equal items collapse in the set, so it can hold fewer than seven entries.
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
                throw RuntimeException("Missing Full Screen Inventory implementation module!")
            }
        } else {
            emptySet()
        }
    }
}
