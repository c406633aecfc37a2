/*
 * Turns Android network callbacks into listener notifications, launching each notification round
 * as a coroutine on the given scope. The system callback is registered when the first listener is
 * added and unregistered once the list becomes empty. Subclasses supply isNetworkAvailable, which
 * onAvailable and onCapabilitiesChanged check before notifying, while onLost notifies
 * unconditionally. lastNetwork, held inside the callback, keeps repeated capability changes for
 * the last reported network from notifying again.
 */
package com.a11.compliance.core.networking.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.renderer.ComplianceRendererController
import app.util2.Logger
import app.util2.addSynchronized
import app.util2.forEachSynchronized as notifyListeners

abstract class ConnectivityObserverBase(
    protected val context: Context,
    private val scope: CoroutineScope
) : ConnectivityObserver {

    /**
     * removeListener locks on this list object while removing.
     */
    private val listeners = ArrayList<ConnectivityObserver.OnNetworkAvailableListener>()

    private fun onNetworkAvailable() {
        // Delivery runs in a coroutine on scope, so the scope's dispatcher decides which thread
        // listeners run on.
        scope.launch {
            listeners.notifyListeners {
                it.onNetworkAvailable()
            }
        }
    }

    private fun onNetworkLost() {
        scope.launch {
            listeners.notifyListeners {
                it.onNetworkLost()
            }
        }
    }

    protected val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // Holds the network last reported as available or lost; onCapabilitiesChanged compares
        // against it to skip repeats.
        private var lastNetwork: Network? = null

        override fun onAvailable(network: Network) {
            val message = "Network available, isNetworkAvailable: $isNetworkAvailable"
            if (Logger.isEnabled) {
                Logger.fileLogger.log(message)
            }
            // The subclass's isNetworkAvailable is checked again, so a network it does not count
            // leaves both listeners and lastNetwork untouched.
            if (isNetworkAvailable) {
                lastNetwork = network
                onNetworkAvailable()
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // For example, onAvailable(n1) followed by onCapabilitiesChanged(n1, ...) sends
            // nothing, while a change for n2 may notify again.
            if (network == lastNetwork) {
                return
            }
            if (isNetworkAvailable) {
                val message = "Network capability change, isNetworkAvailable: $isNetworkAvailable"
                if (Logger.isEnabled) {
                    Logger.fileLogger.log(message)
                }
                lastNetwork = network
                onNetworkAvailable()
            }
        }

        override fun onLost(network: Network) {
            val message = "Network lost, isNetworkAvailable: $isNetworkAvailable"
            if (Logger.isEnabled) {
                Logger.fileLogger.log(message)
            }
            // Recording the lost network means later capability changes for that same network are
            // ignored.
            lastNetwork = network
            onNetworkLost()
        }
    }

    override fun removeListener(listener: ComplianceRendererController) {
        synchronized(listeners) {
            listeners.remove(listener)
        }

        // the network callback is only needed while someone listens
        if (listeners.isEmpty()) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // If registration in addListener failed, unregistering throws
            // IllegalArgumentException, which is only logged.
            try {
                cm.unregisterNetworkCallback(networkCallback)
            } catch (e: SecurityException) {
                if (Logger.isEnabled) {
                    Logger.fileLogger.log("Unregistering network callback failed")
                }
            } catch (e: IllegalArgumentException) {
                if (Logger.isEnabled) {
                    Logger.fileLogger.log("Network callback is not registered")
                }
            }
        }
    }

    @Suppress("NewApi")
    override fun addListener(listener: ComplianceRendererController) {
        listeners.addSynchronized(listener)

        // Only the first listener triggers registration; later listeners rely on the callback
        // already in place and get no initial state.
        if (listeners.size == 1) {
            // An offline start is pushed to listeners at once, because onLost only reacts when a
            // network goes away.
            if (!isNetworkAvailable) {
                scope.launch {
                    listeners.notifyListeners {
                        it.onNetworkLost()
                    }
                }
            }

            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
                val builder = NetworkRequest.Builder()
                // Only networks that declare internet capability match the request, so the
                // callbacks fire only for them.
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

                try {
                    registerNetworkCallback(builder.build(), networkCallback)
                } catch (e: SecurityException) {
                    if (Logger.isEnabled) {
                        Logger.fileLogger.log("Registering network callback failed")
                    }
                } catch (e: RuntimeException) {
                    if (Logger.isEnabled) {
                        Logger.fileLogger.log("Too much network callback registered")
                    }
                }
            }
        }
    }
}
