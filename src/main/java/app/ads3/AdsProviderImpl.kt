/*
 * Implements AdsProvider by keeping the injected inventories as properties, while its own methods
 * work only on the optional AdConfig loader, the lifecycle and the performance tracker.
 * initInventory subscribes this object to the lifecycle, so no lifecycle callback here runs before
 * that call, and after it onDestroy releases the loader. resetAds and resumeLoading both just
 * reset the loader, whatever flag they get. The init, resume and pause hooks pass empty blocks to
 * the tracker under fixed names.
 */
package app.ads3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import adconfig.AdConfig
import app.session.factory.AdProviderSource
import activity.FullScreenAdsWithIcons
import app.SplashAds
import autonews.AutoNewsAds
import com.ixtenix.felis.ads.banner.AdjustableBanner
import com.ixtenix.felis.ads.banner.Banner
import com.ixtenix.felis.ads.dreambubble.DreamBubble
import com.ixtenix.felis.ads.nat.NativeAd
import com.ixtenix.felis.core.config.Config
import displayads.DisplayAds
import talbevio.TalbeVioAds
import performance.PerformanceTracker

/** [AdsProvider] implementation. */
class AdsProviderImpl(
        override val banner: Banner,
        val adjustableBanner: AdjustableBanner,
        override val adProvider: AdProviderSource?,
        override val displayAds: DisplayAds?,
        override val autoNews: AutoNewsAds,
        override val talbeVio: TalbeVioAds,
        override val dreamBubble: DreamBubble,
        override val splashAd: SplashAds,
        val nativeAd: NativeAd,
        val talkingTomAndFriendsTv: AdsProvider.TalkingTomAndFriendsTv,
        override val gameWallGrid: FullScreenAdsWithIcons,
        val loader: AdConfig?,
        val activity: FragmentActivity,
        val performanceTracker: PerformanceTracker,
        val lifecycle: Lifecycle,
        val config: Config
) : AdsProvider, DefaultLifecycleObserver {

    /**
     * Fixed at construction, since loader is a val.
     */
    override fun hasLoader() = loader != null

    override fun resetAds(resetLoader: Boolean) {
        // resetLoader is not read; with no loader this does nothing.
        loader?.reset()
    }

    override fun resumeLoading(force: Boolean) {
        // Same reset as resetAds; force is not read.
        loader?.reset()
    }

    override fun initInventory(shouldLoadDfp: Boolean, isColdStart: Boolean, coldStartOverrides: List<Any>) {
        // None of the three arguments is read, and the tracked block is empty.
        performanceTracker.track("InitInventory") {
        }
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        performanceTracker.track("OnResumeInventory") {
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        performanceTracker.track("OnPauseInventory") {
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Runs only if initInventory registered this observer; the property still holds the
        // released loader.
        loader?.release()
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
