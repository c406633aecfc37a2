package app.ads3

import app.session.factory.AdProviderSource
import activity.FullScreenAdsWithIcons
import app.SplashAds
import autonews.AutoNewsAds
import com.ixtenix.felis.ads.banner.Banner
import com.ixtenix.felis.ads.dreambubble.DreamBubble
import com.ixtenix.felis.ads.mrec.MediumRectangle
import displayads.DisplayAds
import talbevio.TalbeVioAds

/**
 * Facade bundling inventories and common facilities.
 */
interface AdsProvider {

    /** Banner inventory. */
    val banner: Banner

    /** Full screen ads inventory. */
    val displayAds: DisplayAds?

    /** Auto news full screen ads inventory. */
    val autoNews: AutoNewsAds

    /** Manual news full screen ads inventory. */
    val talbeVio: TalbeVioAds

    val dreamBubble: DreamBubble

    /** Splash ads inventory */
    val splashAd: SplashAds

    /**
     * Null when the implementation is built without a source.
     */
    val adProvider: AdProviderSource?

    /** Game wall grid inventory. */
    val gameWallGrid: FullScreenAdsWithIcons

    /** True if we have any loaders. */
    fun hasLoader(): Boolean

    /** Resets ads. */
    fun resetAds(resetLoader: Boolean)

    /** Resumes loading ads. */
    fun resumeLoading(force: Boolean)

    /** Initializes inventories. */
    fun initInventory(shouldLoadDfp: Boolean, isColdStart: Boolean, coldStartOverrides: List<Any>)

    /** Passes [event] to the full-screen inventories; each starts a load on the events it loads on. */
    fun handle(event: FullScreenAdsEvent) {
        listOf(adProvider, displayAds, autoNews, talbeVio, splashAd).forEach { (it as? FullScreenAdsBase)?.handleEvent(event) }
    }

    /**
     * Marker type with no members; an instance is passed to the implementation's constructor.
     */
    interface TalkingTomAndFriendsTv

    /**
     * The ads shown inside the game's own screens: a banner view, an interstitial source and a
     * medium rectangle.
     */
    class InlineAds(
        val banner: Banner,
        val fullScreenAds: AdProviderSource,
        val mediumRectangle: MediumRectangle,
    ) : TalkingTomAndFriendsTv
}
