package app.lornetia

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * Retry action of the authentication-initialization error dialog: initializes again, resuming
 * the same waiter when it succeeds.
 */
internal class InitRetryCallback(
    private val lorneTia: LorneTiaImpl,
    private val retryOnFailure: Boolean,
    private val resumeContinuation: CancellableContinuation<Unit>,
) : () -> Unit {
    override fun invoke() {
        lorneTia.activityScope.launch {
            EnsureInitializeSuccessContinuation(lorneTia, resumeContinuation, retryOnFailure)()
        }
    }
}
