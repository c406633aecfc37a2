package com.ixtenix.felis.core.networking.client

import com.ixtenix.felis.core.networking.CommonQueryParamsProvider

/** One request that [RequestExecutor] runs, and runs again while its config allows retries. */
interface RequestTask {
    /** Runs the request once and gives its result; a failure worth a retry is a [TaskException]. */
    @Throws(TaskException::class)
    suspend fun execute(): Any

    /** A short description of the request, for logs. */
    fun describe(commonQueryParamsProvider: CommonQueryParamsProvider): String

    /** A failed attempt; [code] is the HTTP status, or 0 when there was none (I/O or client errors). */
    class TaskException(message: String?, cause: Throwable?, val code: Int) : Exception(message, cause) {
        constructor(code: Int, message: String) : this(message, null, code)
    }
}
