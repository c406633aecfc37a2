/*
 * Connects lazily to the billing core and runs requests only once connected. Concurrent callers
 * share one in-flight CompletableDeferred, and billing callbacks settle it. addListener must be
 * called before any request, because the provider is a lateinit property.
 */
package billing.core

import analytics.Analytics
import android.os.SystemClock
import events.ConnectionEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import billing.connection.ConnectionListener as ConnectionProvider

internal class ServiceConnectionImpl(
    private val scope: CoroutineScope,
    private val analytics: Analytics
) : ConnectionGateway {

    private var connected = false
    private var connectDeferred: CompletableDeferred<Unit>? = null
    private lateinit var connectionProvider: ConnectionProvider

    private suspend fun connect() {
        if (connected) return

        // A connection is already being established, wait for it
        val deferred = connectDeferred
        if (deferred != null) {
            deferred.await()
            return
        }

        val newDeferred = CompletableDeferred<Unit>()
        connectDeferred = newDeferred
        // Start time for the duration report. For example, a start at 1000 ms and completion at
        // 1250 ms are reported as 250.
        val connectDuration = SystemClock.elapsedRealtime()

        (connectionProvider.billingCore as BillingCore).onStateChanged(
            listener = connectionListener,
        )

        try {
            newDeferred.await()
            analytics.track(
                ConnectionEvent(SystemClock.elapsedRealtime() - connectDuration, true, null, 1)
            )
        } catch (e: BillingCallback.ProcessingException) {
            analytics.track(
                ConnectionEvent(SystemClock.elapsedRealtime() - connectDuration, false, e.message, 1)
            )
            throw e
        }
    }

    private val connectionListener: BillingCallback = object : BillingCallback {
        // Clearing the deferred after it completes lets a later connect, for example after an
        // error, start a new attempt.
        override fun onProcessed() {
            scope.launch {
                connected = true
                connectDeferred?.complete(Unit)
                connectDeferred = null
            }
        }

        override fun onError(error: BillingCallback.ProcessingException) {
            scope.launch {
                connected = false
                connectDeferred?.completeExceptionally(error)
                connectDeferred = null
            }
        }
    }

    override fun addListener(provider: ConnectionProvider) {
        connectionProvider = provider
    }

    override suspend fun <T> executeRequest(block: suspend () -> T): T {
        // The request runs in the scope's context, so it is tied to that scope's lifetime, and
        // connecting always precedes the block.
        return withContext(scope.coroutineContext) {
            connect()
            block()
        }
    }
}
