/*
 * Called with any Throwable, which it ignores, and unregisters the given ContinuationListener from
 * its observer.
 */
package com.ixtenix.felis.core.networking.connectivity

internal class ListenerRemovingLambda(
    private val observer: ConnectivityObserver,
    private val listener: ContinuationListener
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        observer.removeListener(listener)
    }
}
