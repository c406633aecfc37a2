/*
 * Declares how connectivity is watched: listener callbacks forward by default to no-op hooks, and
 * observers expose a current availability flag plus operations to add and remove listeners.
 */
package com.a11.compliance.core.networking.connectivity

import app.renderer.ComplianceRendererController

interface ConnectivityObserver {

    interface OnNetworkAvailableListener {

        /**
         * Forwards to onNetworkAvailable2, so an implementer may override either one; if neither
         * is overridden, the call does nothing.
         */
        fun onNetworkAvailable() = onNetworkAvailable2()

        fun onNetworkLost() = onNetworkLost2()

        fun onNetworkAvailable2() {}

        fun onNetworkLost2() {}
    }

    fun addListener(listener: ComplianceRendererController)

    fun removeListener(listener: ComplianceRendererController)

    val isNetworkAvailable: Boolean
}
