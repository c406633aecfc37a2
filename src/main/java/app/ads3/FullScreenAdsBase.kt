/*
 * Drives loading and showing for one full-screen ad inventory, leaving delays, cooldowns and the
 * actual ad calls to subclasses. inject must run first, since it fills the lateinit dependencies,
 * subscribes to lifecycle and ads-config changes and clears the timestamps. Lifecycle, session,
 * connectivity and config callbacks, plus load2, become events for dispatchEvent, which starts a
 * load only after load2 stored a callback, with a config, an AdConfig and a network present. A
 * load waits fetchDelay on the default scope, then calls loadAd on the main dispatcher; show calls
 * showAd there after a cooldown check.
 */
package app.ads3

import android.app.Activity
import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import ads.inventory.FullScreenAdsModule
import com.ixtenix.felis.ads.FullScreenAds

import adconfig.AdConfig

import app.ads3.FullScreenAdsEvent.*

import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.config.domain.Ads
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import com.ixtenix.felis.core.session.Session
import com.ixtenix.inventory.api.core.AdUnits

import environment.EnvironmentInfo

import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import eventlogger.EventLogger
import eventlogger.EventSource

abstract class FullScreenAdsBase : FullScreenAds,
    DefaultLifecycleObserver,
    Session.Listener,
    ConnectivityObserver.OnNetworkAvailableListener {

    companion object {
        /**
         * Keeps the result within 0 to max; with min 1000 and max 5000, elapsed 3000 gives 3000,
         * elapsed 500 gives 5000 and elapsed 7000 gives 0.
         */
        fun clampDelay(min: Long, max: Long, elapsed: Long) = minOf(maxOf(min - elapsed + max, 0L), max)
        /**
         * Wall-clock milliseconds, the clock behind every time this class records.
         */
        val currentTimeMillis: Long get() = Calendar.getInstance().timeInMillis
    }

    lateinit var activity: Activity
    lateinit var config: Config
    lateinit var environmentInfo: EnvironmentInfo
    lateinit var lifecycle: Lifecycle
    lateinit var session: Session
    lateinit var connectivityObserver: ConnectivityObserver

    lateinit var defaultScope: CoroutineScope
    lateinit var mainScope: CoroutineScope
    lateinit var mainDispatcher: CoroutineDispatcher

    @JvmField var o7Ads: AdConfig? = null
    var adsConfig: Ads? = null
    /**
     * True from the end of fetchDelay until a load result or the next load2; while true,
     * dispatchEvent starts no load.
     */
    private val loading: AtomicBoolean = AtomicBoolean()
    /**
     * Set by load2 when the network is down, so the first network-available callback afterwards
     * retries once.
     */
    private var offline: Boolean = false
    /**
     * The pending delay-then-load coroutine, launched and cancelled under this object's lock.
     */
    private var loadJob: Job? = null
    private var removeAdsObserver: (() -> Unit)? = null
    private val timestamps = Timestamps()

    /**
     * Null until the first load2, and dispatchEvent drops every event while it is null.
     */
    private val loadCallback = AtomicReference<LoadCallback?>(null)

    private val showCallback = AtomicReference<ShowCallback?>(null)

    abstract fun getRemainingCooldown(): Long

    protected abstract suspend fun fetchDelay(): Long

    /**
     * Gates the OnResume, OnNewSession and post-dismiss OnShowFinish events.
     */
    abstract fun canShow(): Boolean

    protected abstract fun AdConfig.showAd(activity: Activity, action: ShowAction): Unit?

    protected abstract fun AdConfig.loadAd(activity: Activity, action: LoadAction): Unit?

    protected abstract fun onSessionChanged(session: Session)

    /**
     * Empty by default, so the base loads only on the three events of autoLoadEventSet; subclasses
     * can add others such as OnResume or OnLoadFailed.
     */
    protected open fun autoLoadEvents(): Set<FullScreenAdsEvent> = defaultLoadEvents

    private val autoLoadEventSet = setOf(
        OnLoadStart,
        OnNetworkAvailable,
        OnConfigurationAvailable
    )

    private val defaultLoadEvents: Set<FullScreenAdsEvent> = emptySet()

    internal fun startLoading(event: FullScreenAdsEvent = OnLoadStart) {
        dispatchEvent(event)
    }

    override fun load(arg: Context) {}

    override fun load2(onLoad: () -> Unit, onFail: () -> Unit) {
        // Without an ad SDK there is nothing to load: the request ends as no fill.
        if (o7Ads == null) {
            return onFail()
        }

        // Clears a load that already passed its delay; a job still waiting is left running, and
        // dispatchEvent will not launch a second one beside it.
        if (loading.getAndSet(false)) {
            loadJob?.cancel()
        }

        loadCallback.set(LoadCallback(onLoad, onFail))
        // If offline, dispatchEvent below returns early and onNetworkAvailable later restarts the
        // load.
        offline = !connectivityObserver.isNetworkAvailable()
        startLoading()
    }

    override fun inject(activityModule: FullScreenAdsModule) {
        activity = activityModule.activity()
        config = activityModule.config()
        environmentInfo = activityModule.environmentInfo()
        defaultScope = activityModule.defaultScope()
        mainScope = activityModule.mainScope()
        mainDispatcher = activityModule.mainDispatcher()
        lifecycle = activityModule.lifecycle()
        session = activityModule.session()
        connectivityObserver = activityModule.connectivityObserver()
        o7Ads = activityModule.getFullScreenAds()

        // AndroidX brings a new observer up to the current state, so onStart and onResume may run
        // here; they need session and connectivityObserver, assigned above.
        lifecycle.addObserver(this)
        val adsData = config.observe { it?.ads }
        val adsObserver = InvokeObserver(::onAdsConfigurationChanged)
        // observeForever ignores lifecycle, hence the removal closure that onDestroy runs.
        adsData.observeForever(adsObserver)
        removeAdsObserver = { adsData.removeObserver(adsObserver) }
        resetTimestamps()
    }

    override suspend fun isReady(): Boolean = o7Ads != null

    override fun show(
        onShow: (String) -> Unit,
        onClose: (String, Boolean) -> Unit,
        onFail: (String) -> Unit,
    ): Boolean {
        // A refusal returns false without invoking any callback.
        if (o7Ads == null || getRemainingCooldown() > 0) return false

        showCallback.set(ShowCallback(onShow, onClose, onFail))
        // Callbacks are stored before the launch, and true only means showAd was launched, not
        // that an ad appeared.
        mainScope.launch(mainDispatcher) { o7Ads?.let { it.showAd(activity, ShowAction()) } }

        return true
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        session.addListener(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        val now = currentTimeMillis
        // Only after a pause stamped backgroundedAt are the three times shifted by what adjust
        // returns; resetTimestamps clears that stamp.
        if (timestamps.backgroundedAt > 0L) {
            timestamps.loadedAt += timestamps.adjust(timestamps.loadedAt, now)
            timestamps.dismissedAt += timestamps.adjust(timestamps.dismissedAt, now)
            timestamps.failedAt += timestamps.adjust(timestamps.failedAt, now)
        }

        if (canShow()) {
            dispatchEvent(OnResume)
        }

        // Registered only while resumed; onPause removes it under the lock that also guards
        // loadJob.
        connectivityObserver.addOnNetworkAvailableListener(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        synchronized(this) {
            timestamps.backgroundedAt = currentTimeMillis
            // A cancelled job counts as completed, so the next qualifying event launches a fresh
            // one; loading keeps its value.
            loadJob?.cancel()
            connectivityObserver.removeOnNetworkAvailableListener(this)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        session.removeListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeAdsObserver?.invoke()
        removeAdsObserver = null
    }

    override fun onNewSession() {
        // Drops any pending load and the old session's times before deciding on a new load.
        loadJob?.cancel()
        resetTimestamps()

        if (canShow()) {
            dispatchEvent(OnNewSession)
        }
    }

    override fun onNetworkAvailable() {
        // Acts once per offline flag, so repeated callbacks do not start extra loads.
        if (offline) {
            offline = false
            dispatchEvent(OnNetworkAvailable)
        }
    }

    private fun onAdsConfigurationChanged(ads: Ads?) {
        // An equal config is ignored; a change to null clears adsConfig, which blocks further
        // loads.
        if (adsConfig != ads) {
            adsConfig = ads
            dispatchEvent(OnConfigurationAvailable)
        }
    }

    private fun resetTimestamps() {
        timestamps.loadedAt = 0
        timestamps.dismissedAt = 0
        timestamps.failedAt = 0
        timestamps.backgroundedAt = 0
    }

    private fun adLoaded() {
        loading.set(false)
        timestamps.loadedAt = currentTimeMillis
        loadCallback.get()?.onLoad()
    }

    private fun adLoadFailed() {
        loading.set(false)
        timestamps.failedAt = currentTimeMillis
        loadCallback.get()?.onFail()
        // OnLoadFailed loads again only if a subclass lists it in autoLoadEvents.
        dispatchEvent(OnLoadFailed)
    }

    private fun adShown(adUnits: AdUnits?, adProviderId: String, params: Map<String, String>) {
        val eventParams = params.toMutableMap()
        eventParams["adProviderId"] = adProviderId
        // Falls back to a generic label when the ad unit type is unknown
        val adType = adUnits?.type?.id ?: "full-screen"
        EventLogger.log("$adType ad shown", eventParams, EventSource.Manual)
        onSessionChanged(session)
        showCallback.get()?.onShow(adProviderId)
    }

    private fun adShowFailed(adProviderId: String) {
        showCallback.get()?.onFail(adProviderId)
        dispatchEvent(OnShowFinish)
    }

    private fun adDismissed(adProviderId: String, rewarded: Boolean) {
        val now = currentTimeMillis
        timestamps.dismissedAt = now
        // The subclass hook sees the dismissal time before the caller's onClose runs.
        onLastDismissTime(now)
        showCallback.get()?.onClose(adProviderId, rewarded)
        if (canShow()) {
            dispatchEvent(OnShowFinish)
        }
    }

    protected open fun onLastDismissTime(time: Long) {}

    /** Lets the config handler start a load after it stored a new ads configuration. */
    fun handleEvent(event: FullScreenAdsEvent) = dispatchEvent(event)

    /** The load, dismiss and background times, for the subclasses' cooldowns. */
    protected val timeState: Timestamps get() = timestamps

    protected fun dispatchEvent(event: FullScreenAdsEvent) {
        val loadCallback = loadCallback.get()
        val adsConfig = adsConfig

        // Events arriving before load2, before the first config or without an AdConfig are
        // dropped, not queued.
        if (loadCallback == null || adsConfig == null || o7Ads == null) {
            return
        }

        if (!connectivityObserver.isNetworkAvailable()) {
            return
        }

        // OnResume, OnNewSession, OnShowFinish and OnLoadFailed can load only through
        // autoLoadEvents.
        val showLoader =
            event in autoLoadEventSet || autoLoadEvents().contains(event)

        // loading becomes true once fetchDelay has elapsed, before loadAd is called on the main
        // dispatcher.
        if (showLoader && !loading.get()) {
            synchronized(this) {
                // True when no job exists or the last one finished or was cancelled, so at most
                // one delayed load is pending.
                if (loadJob?.isCompleted != false) {
                    loadJob = defaultScope.launch {
                        // Cancelling the job during this delay stops the load before loading is
                        // set.
                        delay(fetchDelay())
                        loading.set(true)
                        mainScope.launch(mainDispatcher) {
                            o7Ads?.let { it.loadAd(activity, LoadAction()) }
                        }
                    }
                }
            }
        }
    }

    class LoadAction()
    class ShowAction()

    internal data class LoadCallback(val onLoad: () -> Unit, val onFail: () -> Unit)
    internal data class ShowCallback(
        val onShow: (String) -> Unit,
        val onClose: (String, Boolean) -> Unit,
        val onFail: (String) -> Unit,
    )

    /**
     * Equal to any observer that is a FunctionAdapter wrapping the same function, with hashCode
     * taken from that function.
     */
    private class InvokeObserver<T>(val invoke: (T) -> Unit) : Observer<T>,
        FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = invoke

        override fun onChanged(t: T) = invoke(t)

        override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter && invoke == other.getFunctionDelegate()

        override fun hashCode(): Int = invoke.hashCode()
    }

}
