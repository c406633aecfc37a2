package ads.inventory

import adconfig.AdConfig
import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.ads3.AdsProvider
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import com.ixtenix.felis.core.session.Session
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The per-activity ads graph as its inventories and the activity's ads cache see it.
 */
abstract class FullScreenAdsModule {

    /** The ad SDK facade, null when no SDK is built in. */
    abstract fun getFullScreenAds(): AdConfig?

    /** The activity's inventories. */
    abstract fun getInventory(): AdsProvider

    /** What the activity's ads cache hands out: the inventories. */
    fun get(): AdsProvider = getInventory()

    // What a full-screen inventory needs from the graph (FullScreenAdsBase.inject).
    abstract fun activity(): Activity

    abstract fun config(): Config

    abstract fun environmentInfo(): EnvironmentInfo

    abstract fun defaultScope(): CoroutineScope

    abstract fun mainScope(): CoroutineScope

    abstract fun mainDispatcher(): CoroutineDispatcher

    abstract fun lifecycle(): Lifecycle

    abstract fun session(): Session

    abstract fun connectivityObserver(): ConnectivityObserver

    companion object
}
