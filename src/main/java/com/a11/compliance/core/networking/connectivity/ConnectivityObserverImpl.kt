package com.a11.compliance.core.networking.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope

/** Network state from the system's ConnectivityManager: available when the active network has internet. */
class ConnectivityObserverImpl(context: Context, scope: CoroutineScope) : ConnectivityObserverBase(context, scope) {
    override val isNetworkAvailable: Boolean
        get() {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
