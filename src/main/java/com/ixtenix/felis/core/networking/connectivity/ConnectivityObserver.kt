package com.ixtenix.felis.core.networking.connectivity

/**
 * Tells whether the device is online and which network it uses, and notifies listeners when a
 * network becomes available or is lost.
 */
interface ConnectivityObserver {

    /**
     * onNetworkAvailable is required; a loss is optional to handle and arrives as
     * onNetworkUnavailable unless onNetworkLost is overridden.
     */
    interface OnNetworkAvailableListener {
        fun onNetworkAvailable()

        fun onNetworkLost() = onNetworkUnavailable()

        fun onNetworkUnavailable() {}
    }

    enum class NetworkType {
        Wifi,
        Cellular,
    }

    enum class ConnectionType {
        Wifi,
        Mobile,
    }

    fun isConnected(): Boolean

    fun isValidated(): Boolean

    fun isMetered(): Boolean

    /** Null when there is no network. */
    fun getNetworkType(): NetworkType?

    fun addListener(listener: OnNetworkAvailableListener)

    fun removeListener(listener: OnNetworkAvailableListener)

    val isVpnActive: Boolean

    val isInternetAvailable: Boolean
        get() = isConnected()

    fun isNetworkAvailable(): Boolean = isConnected()

    fun addOnNetworkAvailableListener(listener: OnNetworkAvailableListener) = addListener(listener)

    fun removeOnNetworkAvailableListener(listener: OnNetworkAvailableListener) = removeListener(listener)

    /** The network type as the engine counts it: null offline, Wifi, or Mobile for any other. */
    fun getConnectionType(): ConnectionType? = when (getNetworkType()) {
        null -> null
        NetworkType.Wifi -> ConnectionType.Wifi
        NetworkType.Cellular -> ConnectionType.Mobile
    }
}
