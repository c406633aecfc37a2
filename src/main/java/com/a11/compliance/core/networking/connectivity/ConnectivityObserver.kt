package com.a11.compliance.core.networking.connectivity

import app.renderer.ComplianceRendererController

interface ConnectivityObserver {

    /**
     * Both callbacks default to no-ops, so an implementer overrides only the events it needs.
     */
    interface OnNetworkAvailableListener {

        fun onNetworkAvailable() {}

        fun onNetworkLost() {}
    }

    fun addListener(listener: ComplianceRendererController)

    fun removeListener(listener: ComplianceRendererController)

    val isNetworkAvailable: Boolean
}
