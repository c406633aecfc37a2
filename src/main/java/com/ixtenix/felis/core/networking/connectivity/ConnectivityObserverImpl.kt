/*
 * Tracks whether the device has internet connectivity and tells registered listeners when a
 * network becomes available or stays lost. Reads come from the active network's capabilities and
 * are cached for up to 20 seconds, and setting cacheTimestamp to 0 is used throughout to make the
 * next read refetch. The init block registers the instance with the application lifecycle, so
 * onStart registers the network callback and onStop unregisters it. Availability is announced at
 * once, while loss is debounced: a job waits 3 seconds, rechecks the state and only then notifies
 * listeners.
 */
package com.ixtenix.felis.core.networking.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appstate.ApplicationState
import coreutil.addSynchronized
import coreutil.forEachSynchronized
import coreutil.removeSynchronized
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import networkstate.ToggleHolder

class ConnectivityObserverImpl(
    private val context: Context,
    applicationState: ApplicationState,
    private val scope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher
) : ConnectivityObserver, DefaultLifecycleObserver {

    /**
     * Lazy, so the system service is looked up on first use rather than at construction.
     */
    private val connectivityManager by lazy {
        context.getSystemService(ConnectivityManager::class.java)
    }
    /**
     * The pending debounced loss check; it is cancelled before being replaced, so a newer loss
     * restarts the 3-second wait.
     */
    private var lostJob: Job? = null
    private val listeners: ArrayList<ConnectivityObserver.OnNetworkAvailableListener> = arrayListOf()

    /**
     * Guards the check-and-refresh of cachedState inside networkState.
     */
    private val stateLock = Any()
    private var cachedState: ToggleHolder? = null
    private var cacheTimestamp: Long = 0L

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // Makes the connectivity check below read fresh state instead of a value cached before the
        // app stopped.
        cacheTimestamp = 0L

        // On startup, if we aren't connected, start the lost job
        if (!networkState.isConnected) {
            lostJob?.cancel()
            lostJob = scope.launch(defaultDispatcher) {
                onNetworkLostCoroutine()
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Registration failures are swallowed, and then state only changes when a read finds the
        // cache expired.
        try {
            connectivityManager.registerNetworkCallback(request, networkCallback)
        } catch (e: SecurityException) {
            // Ignored, the callback stays unregistered
        } catch (e: RuntimeException) {
            // Ignored, the callback stays unregistered
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: SecurityException) {
            // Ignored
        } catch (e: IllegalArgumentException) {
            // Ignored, the callback was not registered
        }
        // With the callback gone, nothing else will invalidate the cache, so the first read
        // afterwards refetches.
        cacheTimestamp = 0L
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun isConnected() = networkState.isConnected
    override fun removeListener(listener: ConnectivityObserver.OnNetworkAvailableListener) {
        listeners.removeSynchronized(listener)
    }

    override fun addListener(listener: ConnectivityObserver.OnNetworkAvailableListener) {
        listeners.addSynchronized(listener)
    }

    /**
     * Only a network whose hasNetwork is false maps to null, and every other non-Wi-Fi network is
     * reported as Cellular.
     */
    override fun getNetworkType(): ConnectivityObserver.NetworkType? {
        return when {
            !networkState.hasNetwork -> null
            networkState.isWifi -> ConnectivityObserver.NetworkType.Wifi
            else -> ConnectivityObserver.NetworkType.Cellular
        }
    }

    override fun isValidated() = networkState.validated.value

    override fun isMetered() = networkState.metered.value

    override val isVpnActive: Boolean
        get() = try {
            // Queried live on every call and not cached; returns false when there is no active
            // network or no capabilities.
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } catch (e: SecurityException) {
            false
        }

    /**
     * Example: a read at 5000 ms fetches, a read at 24000 ms returns the cache, and a read at
     * 25000 ms refetches because 25000 - 5000 >= 20000.
     */
    private val networkState: ToggleHolder
        get() = synchronized(stateLock) {
            val currentTime = SystemClock.elapsedRealtime()

            if (cachedState == null || currentTime - cacheTimestamp >= CACHE_EXPIRE_TIME) {
                cachedState = fetchNetworkState()
                cacheTimestamp = currentTime
            }

            cachedState!! // Return the cached value after ensuring it's fresh
        }

    private fun fetchNetworkState(): ToggleHolder {
        val networkCapabilities: NetworkCapabilities? = try {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)
            }
        } catch (e: SecurityException) {
            // Without permission to read capabilities, a fixed holder is returned and the checks
            // below are skipped.
            return ToggleHolder(true, true, false, { true })
        }

        return ToggleHolder(
            isConnected = networkCapabilities?.let { capabilities ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false,
            hasNetwork = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false,
            isWifi = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false,
            metered = { networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) != true }
        )
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Remembers the last reported network, so a capability change only notifies when it comes
        // from a different network.
        private var lastNetwork: Network? = null

        override fun onAvailable(network: Network) {
            // Invalidated first, so the check reads the state that includes the newly available
            // network.
            cacheTimestamp = 0L
            if (networkState.isConnected) {
                lastNetwork = network
                onNetworkAvailable()
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // A disconnected reading is invalidated so the check below refetches, which lets a
            // network that just gained internet be announced.
            if (!networkState.isConnected) {
                cacheTimestamp = 0L
            }

            if (network != lastNetwork && networkState.isConnected) {
                lastNetwork = network
                onNetworkAvailable()
            }
        }

        override fun onLost(network: Network) {
            cacheTimestamp = 0L
            // Recording the lost network means later capability changes on that same network won't
            // re-announce it, though onAvailable still can.
            lastNetwork = network
            onNetworkLost()
        }
    }

    init {
        // Placed after networkCallback is initialized because addObserver can dispatch onStart
        // immediately when the lifecycle is already started.
        applicationState.lifecycle.addObserver(this)
    }

    private fun onNetworkAvailable() = scope.launch {
        listeners.forEachSynchronized(ConnectivityObserver.OnNetworkAvailableListener::onNetworkAvailable)
    }

    private fun onNetworkLost() {
        lostJob?.cancel()
        lostJob = scope.launch(defaultDispatcher) {
            onNetworkLostCoroutine()
        }
    }

    private suspend fun onNetworkLostCoroutine() {
        // If the network returns during this wait, the recheck below finds it connected and
        // listeners are not told of the loss.
        delay(3000L)

        // Check is network reconnected while we were waiting for callback
        lostJob = null
        cacheTimestamp = 0L
        if (!networkState.isConnected) {
            // Runs listeners in the scope's own context, the same one onNetworkAvailable launches
            // in.
            withContext(scope.coroutineContext) {
                listeners.forEachSynchronized { it.onNetworkLost() }
            }
        }
    }

    companion object {
        /**
         * Cache lifetime in milliseconds, compared against SystemClock.elapsedRealtime.
         */
        const val CACHE_EXPIRE_TIME = 20_000L
    }
}
