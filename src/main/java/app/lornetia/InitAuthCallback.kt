/*
 * Sign-in listener tied to a suspended caller. A success unregisters the listener and resumes the
 * continuation. A manual-mode failure shows an error dialog whose callback starts sign-in again.
 * Failures in other modes are ignored and leave the caller suspended.
 */
package app.lornetia

import com.ixtenix.felis.authentication.Authentication
import kotlinx.coroutines.CancellableContinuation
import signin.SignInFailure
import signin.SignInMode
import signin.SignInSuccess
import kotlin.coroutines.resume

internal class InitAuthCallback(
    private val lorneTia: LorneTiaImpl,
    private val continuation: CancellableContinuation<Unit>,
) : Authentication.SignInListener {

    override fun onSuccess(success: SignInSuccess) {
        // Removed on success so later sign-in events no longer reach a finished waiter.
        lorneTia.authentication.removeSignInListener(this)
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }

    override fun onFailure(failure: SignInFailure) {
        when (failure.mode) {
            SignInMode.MANUAL -> {
                if (continuation.isActive) {
                    lorneTia.authentication.showSignInErrorDialog(
                        lorneTia.activity,
                        SignInMode.MANUAL,
                        failure.reason,
                        AfterManualSignIn(lorneTia),
                    )
                }
            }

            else -> {
            }
        }
    }
}
