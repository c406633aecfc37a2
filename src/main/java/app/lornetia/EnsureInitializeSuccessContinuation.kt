/*
 * Awaits authentication initialization and then settles the caller's suspended continuation.
 * Success resumes it normally. A failure also resumes normally when retries are off; otherwise a
 * SignInFailure shows a retry dialog, and any other error is passed to the caller as an exception.
 */
package app.lornetia

import kotlinx.coroutines.CancellableContinuation
import signin.SignInFailure
import signin.SignInMode
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class EnsureInitializeSuccessContinuation(
    private val lorneTia: LorneTiaImpl,
    private val resumeContinuation: CancellableContinuation<Unit>,
    private val retryOnFailure: Boolean,
) {

    suspend operator fun invoke() {
        val result = runCatching {
            lorneTia.authentication.awaitInitialization(lorneTia.activity)
        }
        result.onSuccess {
            Base64Utils.log("Initialize authentication success")
            // Skips resuming when the continuation is already cancelled or resumed.
            if (resumeContinuation.isActive) {
                resumeContinuation.resume(Unit)
            }
        }
        result.onFailure { throwable ->
            if (!retryOnFailure) {
                if (resumeContinuation.isActive) {
                    resumeContinuation.resume(Unit)
                }
                return@onFailure
            }
            when (throwable) {
                is SignInFailure -> {
                    Base64Utils.log("Initialize authentication fail, reason: $throwable  display retry dialog")
                    // The retry callback receives the same continuation, so the caller stays
                    // suspended while the dialog is shown.
                    lorneTia.authentication.showSignInErrorDialog(
                        lorneTia.activity,
                        SignInMode.INIT,
                        throwable.reason,
                        InitRetryCallback(lorneTia, retryOnFailure, resumeContinuation),
                    )
                }

                else -> {
                    // Errors other than SignInFailure are not retried; the caller's suspension
                    // ends by throwing this error.
                    resumeContinuation.resumeWithException(throwable)
                }
            }
        }
    }
}
