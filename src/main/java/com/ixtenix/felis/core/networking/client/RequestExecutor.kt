package com.ixtenix.felis.core.networking.client

import appstate.ApplicationState
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import com.ixtenix.felis.core.networking.connectivity.ContinuationListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs a [RequestTask] as often as its [RequestConfig] allows: each failed attempt is told to the
 * config's callback; a retry waits until the device is online again and, with backoff, a delay
 * that doubles with every attempt. The last failure is thrown when no attempt is left.
 */
object RequestExecutor {
    private const val INITIAL_BACKOFF_MS = 500L
    private const val MAX_BACKOFF_MS = 8_000L

    @JvmStatic
    suspend fun execute(
        task: RequestTask,
        applicationState: ApplicationState,
        connectivityObserver: ConnectivityObserver,
        config: RequestConfig,
        backoff: Boolean,
    ): Any {
        val attempts = config.attempts
        var attempt = 0
        while (true) {
            try {
                return task.execute()
            } catch (e: RequestTask.TaskException) {
                config.callback?.onFailure(attempt, e)
                if (++attempt >= attempts) throw e
            }
            if (backoff) delay((INITIAL_BACKOFF_MS shl (attempt - 1).coerceAtMost(4)).coerceAtMost(MAX_BACKOFF_MS))
            awaitNetwork(connectivityObserver)
        }
    }

    /** Returns at once when online, else when the observer reports a network. */
    private suspend fun awaitNetwork(observer: ConnectivityObserver) {
        if (observer.isConnected()) return
        suspendCancellableCoroutine { continuation ->
            val listener = ContinuationListener(observer, continuation)
            observer.addListener(listener)
            continuation.invokeOnCancellation { observer.removeListener(listener) }
        }
    }
}
