package app.promo

import app.ads3.AdsProvider
import com.ixtenix.engine.inventory.InventoryBinding
import com.ixtenix.felis.billing.api.Billing
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import engine.LoadingScreenDependencies
import android.content.res.Configuration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Engine binding for promo news.
 *
 * Serves auto and manual news through full-screen ads and falls back to the
 * legacy promo news manager when those ads are not enabled.
 */
class PromoNewsBindingImpl(
    val engineMessenger: LoadingScreenDependencies,
    val legacyPromoNewsManager: NewsBinding,
    val ads: AdsProvider,
    private val billing: Billing,
    private val connectivityObserver: ConnectivityObserver,
    val scope: CoroutineScope
) : InventoryBinding.PromoNewsBinding {

    /**
     * Makes sure the legacy manager is initialised at most once, even though init can run again on
     * every network-available callback.
     */
    val newsInitialized = AtomicBoolean(false)

    // ---------------------------------------------------------------------------
    // InventoryBinding.PromoNewsBinding implementation
    // ---------------------------------------------------------------------------

    override fun start() {
        legacyPromoNewsManager.start()
    }

    override fun initNews() {
        // Paid users never register listeners or preload news, so nothing is sent to the engine
        // for them.
        if (billing.isPaidUser()) return

        // Init is retried each time the network comes back, which also preloads the ads again.
        connectivityObserver.addOnNetworkAvailableListener(object : ConnectivityObserver.OnNetworkAvailableListener {
            override fun onNetworkAvailable() {
                scope.launch {
                    initNewsIfEligible()
                }
            }
        })

        // Both buttons are hidden when the user becomes paid. Nothing sets them back to ready if
        // the user stops being paid.
        billing.addPaidUserListener(object : Billing.PaidUserListener {
            override fun onPaidUserChanged(isPaid: Boolean) {
                if (isPaid) {
                    engineMessenger.sendMessage("PromoNewsPlugin", "SetTalbeVioReady", "false")
                    engineMessenger.sendMessage("PromoNewsPlugin", "SetNewsReady", "false")
                }
            }
        })

        // Without a network this first attempt returns at once, and the listener above retries
        // later.
        scope.launch { initNewsIfEligible() }
    }

    override fun onBackPressed() = legacyPromoNewsManager.onBackPressed()

    override fun onConfigurationChanged(newConfig: Configuration) = legacyPromoNewsManager.onConfigurationChanged(newConfig)

    override fun openTalbeVio() {
        scope.launch {
            // Whichever callback runs after showing, the manual ad is reloaded so the engine's
            // ready flag and button image stay current.
            checkDspTalbeVio(
                onSuccess = {
                    ads.talbeVio.show(
                        { scope.launch { loadTalbeVioIfEnabledAndNotifyEngine() } },
                        { scope.launch { loadTalbeVioIfEnabledAndNotifyEngine() } }
                    )
                },
                onFailure = {
                    // Fall back to the legacy manual news after a short wait
                    scope.launch {
                        delay(1.seconds)
                        legacyPromoNewsManager.openTalbeVio()
                    }
                }
            )
        }
    }

    override fun openAutoNews() {
        scope.launch {
            // The first callback only clears the engine's ready flag. The second reloads the auto
            // ad.
            checkDspAutoNews(
                onSuccess = {
                    ads.autoNews.show(
                        { engineMessenger.sendMessage("PromoNewsPlugin", "SetNewsReady", "false") },
                        { scope.launch { loadAutoNewsIfEnabledAndNotifyEngine() } }
                    )
                },
                onFailure = {
                    legacyPromoNewsManager.openAutoNews()
                }
            )
        }
    }

    override fun openTalbeVioOnPlacement(placement: String) {
        legacyPromoNewsManager.openTalbeVioOnPlacement(placement)
    }

    // ---------------------------------------------------------------------------
    // Ad check logic
    // ---------------------------------------------------------------------------

    suspend fun initNewsIfEligible() {
        // With no network, the legacy fallback is not started either.
        if (!connectivityObserver.isNetworkAvailable()) return

        // Both loads run before the check below, so the manual ad is preloaded even when the auto
        // one is not ready.
        val autoOk = loadAutoNewsIfEnabledAndNotifyEngine()
        val manualOk = loadTalbeVioIfEnabledAndNotifyEngine()

        // The legacy manager serves whichever news type the ads do not cover
        if (!newsInitialized.get() && (!autoOk || !manualOk)) {
            newsInitialized.set(true)
            legacyPromoNewsManager.initNews()
        }
    }

    /** After the legacy manager is started, the ad inventories are loaded and the engine told. */
    suspend fun onNewsInitialized() {
        loadAutoNewsIfEnabledAndNotifyEngine()
        loadTalbeVioIfEnabledAndNotifyEngine()
    }

    suspend fun loadAutoNewsIfEnabledAndNotifyEngine(): Boolean {
        val ad = ads.autoNews
        val enabled = ad.isReady()
        if (enabled) {
            ads.autoNews.preload(
                {
                    engineMessenger.sendMessage("PromoNewsPlugin", "SetNewsReady", "true")
                },
                {
                    engineMessenger.sendMessage("PromoNewsPlugin", "SetNewsReady", "false")
                }
            )
        }
        return enabled
    }

    suspend fun loadTalbeVioIfEnabledAndNotifyEngine(): Boolean {
        val ad = ads.talbeVio
        val enabled = ad.isReady()
        if (enabled) {
            ads.talbeVio.preload(
                {
                    // On success the preload passes the button image URL, and the ready flag is
                    // decided there.
                    updateTalbeVioImage(it)
                },
                {
                    engineMessenger.sendMessage("PromoNewsPlugin", "SetTalbeVioReady", "false")
                }
            )
        }
        return enabled
    }

    /**
     * onSuccess runs only from the load callback. If that callback never fires, nothing is opened
     * and no fallback runs.
     */
    private suspend fun checkDspAutoNews(onSuccess: () -> Unit, onFailure: (() -> Unit)?) {
        val ad = ads.autoNews
        if (!ad.isReady()) {
            onFailure?.invoke()
            return
        }
        ads.autoNews.load({ onSuccess() })
    }

    private suspend fun checkDspTalbeVio(onSuccess: () -> Unit, onFailure: (() -> Unit)?) {
        val ad = ads.talbeVio
        if (!ad.isReady()) {
            onFailure?.invoke()
            return
        }
        ads.talbeVio.load({ onSuccess() })
    }

    /**
     * Sends the manual news button image to the engine and marks manual news as ready,
     * or marks it as not ready when there is no image or the user has paid.
     */
    fun updateTalbeVioImage(imgUrl: String?) {
        // The paid check is repeated because a preload can finish after the user has paid.
        if (imgUrl.isNullOrEmpty() || billing.isPaidUser()) {
            engineMessenger.sendMessage("PromoNewsPlugin", "SetTalbeVioReady", "false")
            return
        }

        // Build JSON: {"img": "..."}
        val json = JSONObject().apply {
            put("img", imgUrl)
        }
        // The image is sent before SetTalbeVioReady true, so the button already has its image
        // when it is shown.
        val jsonStr = json.toString()

        // Send to the engine to update the button
        engineMessenger.sendMessage("PromoNewsPlugin", "UpdateTalbeVioButton", jsonStr)

        // Set ready to show the button
        engineMessenger.sendMessage("PromoNewsPlugin", "SetTalbeVioReady", "true")
    }
}
