package billing.flow

import billing.core.ResultCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the result of a store call, or with the error that ended it. Only
 * the first answer counts; a continuation already resumed or cancelled is left alone.
 */
class PurchaseCallback<T>(private val continuation: CancellableContinuation<T>) : ResultCallback<T> {
    override fun onSuccess(result: T) {
        if (continuation.isActive) continuation.resume(result)
    }

    override fun onError(tr: Throwable) {
        if (continuation.isActive) continuation.resumeWithException(tr)
    }
}
