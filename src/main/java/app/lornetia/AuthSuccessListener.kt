/*
 * Listens for sign-in results and, on success, launches a coroutine in the activity scope that
 * reads the last authentication time, tracks an account-signed-in analytics event and then updates
 * that time. Failures are ignored. When compliance is required, the coroutine first waits for the
 * sign-in gate, which the finish stage completes.
 */
package app.lornetia

import com.ixtenix.felis.authentication.Authentication
import events.AnalyticsEvent
import events.EventId
import kotlinx.coroutines.launch
import signin.SignInFailure
import signin.SignInSuccess

internal class AuthSuccessListener(
    private val lorneTia: LorneTiaImpl,
) : Authentication.SignInListener {

    override fun onSuccess(success: SignInSuccess) {
        lorneTia.activityScope.launch {
            // Wait until onFinish() has passed the compliance checks.
            if (lorneTia.needsCompliance) {
                lorneTia.signInGate.await()
            }
            lorneTia.getLastAuthenticationTime(success)
            lorneTia.analytics.track(
                AnalyticsEvent.Account(EventId.ACCOUNT_SIGNED_IN, "account_signed_in", null, null),
            )
            lorneTia.updateLastAuthenticationTime(success)
        }
    }

    override fun onFailure(failure: SignInFailure) = Unit
}
