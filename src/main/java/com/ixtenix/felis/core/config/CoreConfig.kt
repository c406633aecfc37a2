package com.ixtenix.felis.core.config

import kotlinx.coroutines.Dispatchers
import analytics.Analytics
import analytics.AnalyticsEvent
import app.config.ConfigCache
import app.config.ConfigStore
import app.config.DownloadConfigCoroutine
import app.config.ListMembershipUpdater
import app.config.RemoteConfigDownloader
import appstate.ApplicationState
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import dagger.Lazy
import environment.EnvironmentInfo
import json.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.ConfigData
import model.ConfigState
import model.RefreshReason
import model.RemoteConfigData
import providers.SdkInfo
import service.discovery.HostnameResolver
import util.ErrorDescriptions

/**
 * The remote config repository: reads the stored config, downloads a new one through the
 * [downloader] when asked (or when refreshes are still pending), stores it and tells the
 * observers of [state].
 */
class CoreConfig(
    private val applicationState: ApplicationState,
    private val downloader: RemoteConfigDownloader,
    /** The prefs of the last update and of the refreshes not done yet. */
    @JvmField val refreshState: ConfigStore,
    private val sdkInfo: SdkInfo,
    private val jsonParser: JsonParser,
    private val connectivityObserver: ConnectivityObserver,
    private val cache: ConfigCache,
    private val serviceDiscovery: Lazy<HostnameResolver>,
    private val environmentInfo: EnvironmentInfo,
    private val analytics: Lazy<Analytics>,
    private val countryManager: Lazy<*>,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : RemoteConfigRepository, ConnectivityObserver.OnNetworkAvailableListener {

    private val mutableState = MutableLiveData<ConfigState>()
    override val state: LiveData<ConfigState> get() = mutableState

    private val mutex = Mutex()
    private val downloadMutex = Mutex()
    private var loaded = false
    private var rawData: String? = null
    private var config: ConfigData? = null
    private var requestData: RemoteConfigData? = null

    /** CheckPendingRefreshContinuation reads the pending refreshes under this name. */
    internal val pendingRefreshStore: ConfigStore get() = refreshState

    override suspend fun getConfig(): ConfigData? = load().let { config }

    override suspend fun getRawData(): String? = load().let { rawData }

    override fun initialize() {
        connectivityObserver.addListener(this)
        scope.launch {
            load()
            if (config == null || refreshState.pendingRefreshReasons.isNotEmpty()) {
                fetch()
            }
        }
    }

    override fun refresh(data: RefreshReason?) {
        if (data != null) {
            refreshState.updatePendingRefreshReasons { ListMembershipUpdater(this, data, false).invoke(it) }
        }
        scope.launch { fetch() }
    }

    override suspend fun checkPendingRefresh() {
        withContext(defaultDispatcher, checkPendingRefreshBlock())
    }

    /**
     * Downloads the config once; a download already running is waited for rather than repeated.
     */
    override suspend fun fetch() {
        if (downloadMutex.isLocked) {
            downloadMutex.withLock { }
            return
        }
        downloadMutex.withLock {
            load()
            val reasons = refreshState.pendingRefreshReasons
            val json = try {
                DownloadConfigCoroutine(downloader, refreshState.lastUpdate, requestData, reasons.firstOrNull())().second
            } catch (e: Exception) {
                if (config == null) mutableState.postValue(ConfigState.Unavailable)
                return
            }
            val parsed = parse(json) ?: return
            cache.write(json)
            mutex.withLock {
                rawData = json
                config = parsed.first
                requestData = parsed.second
            }
            // Only the reasons this download was sent for are done; newer ones stay pending.
            refreshState.updatePendingRefreshReasons { it.removeAll(reasons) }
            withContext(Dispatchers.Main) { mutableState.value = ConfigState.Loaded }
            withContext(Dispatchers.Main) { mutableState.value = ConfigState.Fresh }
            withContext(Dispatchers.Main) { mutableState.value = ConfigState.Available }
        }
    }

    override fun clear() {
        scope.launch {
            mutex.withLock {
                cache.clear()
                refreshState.clear()
                serviceDiscovery.get().clear()
                rawData = null
                config = null
                requestData = null
            }
            mutableState.postValue(ConfigState.Unavailable)
        }
    }

    override fun onNetworkAvailable() {
        if (refreshState.pendingRefreshReasons.isNotEmpty() || config == null) {
            scope.launch { fetch() }
        }
    }

    /** Reads the stored config once per process. */
    private suspend fun load() {
        mutex.withLock {
            if (loaded) return
            loaded = true
            val json = cache.read()
            val parsed = json?.let { parse(it) }
            if (parsed != null) {
                rawData = json
                config = parsed.first
                requestData = parsed.second
            }
            mutableState.postValue(if (parsed != null) ConfigState.Loaded else ConfigState.Unavailable)
            if (parsed != null) mutableState.postValue(ConfigState.Available)
        }
    }

    private fun parse(json: String): Pair<ConfigData, RemoteConfigData>? = try {
        val data = jsonParser.fromJson(ConfigData::class.java, json)
        val request = jsonParser.fromJson(RemoteConfigData::class.java, json)
        if (data == null) null else Pair(data, request ?: RemoteConfigData())
    } catch (e: Exception) {
        analytics.get().track(
            AnalyticsEvent(groupId = "remote-config", eventId = "parse-error", data = ErrorDescriptions.describe(e))
        )
        null
    }
}

/** The name CheckPendingRefreshContinuation gives the repository. */
internal typealias RemoteConfigRepositoryImpl = CoreConfig
