package util

import com.squareup.moshi.JsonDataException

/** Sorts the errors of background work into those worth retrying and those that are not. */
object ThrowableUtils {
    /**
     * Errors in the work's own input or state come back the same on every run; network and store
     * errors may pass.
     */
    @JvmStatic
    fun isNonRetryable(throwable: Throwable): Boolean =
        throwable is IllegalArgumentException ||
            throwable is IllegalStateException ||
            throwable is UnsupportedOperationException ||
            throwable is JsonDataException
}
