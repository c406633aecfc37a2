package com.ixtenix.felis.core.networking.client

/** How [RequestExecutor] runs a task: whether a failed attempt is retried, how often, and who hears of failures. */
class RequestConfig(
    val retryEnabled: Boolean,
    val maxAttempts: Int,
    val callback: Callback?,
) {
    /** The number of attempts a task gets: one without retries. */
    val attempts: Int get() = if (retryEnabled) maxAttempts.coerceAtLeast(1) else 1

    /** Told of every failed attempt, numbered from 0. */
    interface Callback {
        fun onFailure(attemptNumber: Int, exception: RequestTask.TaskException)
    }
}
