/*
 * Resumes a suspended coroutine when the observer reports network availability, unregistering
 * itself first so later availability events no longer reach it.
 */
package com.ixtenix.felis.core.networking.connectivity

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationListener(
    private val observer: ConnectivityObserver,
    private val continuation: CancellableContinuation<Unit>
) : ConnectivityObserver.OnNetworkAvailableListener {
    override fun onNetworkAvailable() {
        observer.removeListener(this)
        continuation.resume(Unit)
    }
}
