package app.ads

import analytics.Analytics
import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import ads.engine.EngineAdapterFactory
import app.ads3.AdsProvider
import app.lazy.ActionHandler
import app.news.ActionInvoker
import app.scoped.ServiceInterface
import appstate.AppStateTracker
import com.ixtenix.engine.billing.BillingBinding
import com.ixtenix.engine.inventory.InventoryBinding
import com.ixtenix.engine.loadingscreen.LoadingScreenBinding
import com.ixtenix.felis.core.config.Config
import dagger.Lazy
import engine.LoadingScreenDependencies
import json.JsonParser
import kotlinx.coroutines.Job

/**
 * The engine's ads plugin: promo news, the dream bubble, interstitials, rewarded videos and the
 * banner, on the activity's inventories. Every result goes back to the engine's NativeInterface;
 * without an ad SDK the inventories answer no fill, which the engine hears as a failed load or
 * an "error" close.
 */
class FelisInventoryBinding(
    private val activity: FragmentActivity,
    @JvmField val ads: AdsProvider,
    private val bannerContainer: RelativeLayout,
    private val config: Config,
    @JvmField val engineMessenger: LoadingScreenDependencies,
    private val billingBinding: BillingBinding,
    @JvmField val analytics: Analytics,
    @JvmField val appStateMetadataTracker: AppStateTracker,
    private val engineAdapterFactory: EngineAdapterFactory,
    private val context: Context,
    override val promoNews: InventoryBinding.PromoNewsBinding,
    private val dreamBubble: Lazy<InventoryBinding.DreamBubbleBinding>,
    @JvmField val jsonParser: JsonParser,
    private val loadingScreenBinding: LoadingScreenBinding,
    private val serviceInterface: ServiceInterface?,
) : InventoryBinding {

    /** The activity whose lifecycle bounds the banner updates. */
    val lifecycleOwner: LifecycleOwner get() = activity

    /** The running banner update, replaced by each new one. */
    var bannerJob: Job? = null

    val dreamBubbleBinding: InventoryBinding.DreamBubbleBinding get() = dreamBubble.get()

    /** Loads an interstitial; the engine hears `_OnInterstitialAdLoaded` when one is ready. */
    fun loadInterstitial() {
        ads.adProvider?.load2({ TaskAction(0, this).invoke() }, {})
    }

    /**
     * Shows an interstitial; its close is reported as `_OnInterstitialAdClosed` ("success"), a
     * failed or refused show as a cancelled dialog and an "error" close.
     */
    fun showInterstitial() {
        val onFail = EventLambda(1, this)
        val shown = ads.adProvider?.show({}, { id, rewarded -> InterstitialClosedLambda(this).invoke(id, rewarded) }, { onFail.invoke(it) }) ?: false
        if (!shown) onFail.invoke("")
    }

    /** Shows a rewarded video; the close carries the reward flag in `_OnRewardedAdClosed`. */
    fun showRewarded() {
        val onFail = ActionInvoker(1, this)
        val shown = ads.displayAds?.show({}, { id, rewarded -> RewardedClosedLambda(this).invoke(id, rewarded) }, { onFail.invoke(it) }) ?: false
        if (!shown) onFail.invoke("")
    }

    /** Shows the banner for [placement] in the banner container, replacing any running update. */
    fun showBanner(placement: String) {
        bannerJob?.cancel()
        ActionHandler(1, this).invoke(placement)
    }

    fun hideBanner() {
        bannerJob?.cancel()
        bannerJob = null
        ads.banner.hide()
    }

    /** Puts the banner in its container; a click on an offline banner is sent to the engine. */
    fun updateBanner(placement: String) {
        ads.banner.show(bannerContainer, {}, { DeferredAction(0, this).invoke() })
    }
}
