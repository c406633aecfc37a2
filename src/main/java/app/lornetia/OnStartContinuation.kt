/*
 * Runs the start stage. With compliance, it waits for privacy consent, tracks that consent passed
 * and requests external permissions. It then initializes authentication and the progress source on
 * the source's context before calling onReady. Only after onReady does it register the success
 * listener and start automatic sign-in.
 */
package app.lornetia

import events.AnalyticsEvent
import events.EventId
import kotlinx.coroutines.withContext
import onstart.OnStartCallback

internal class OnStartContinuation(
    private val lorneTia: LorneTiaImpl,
    private val onReady: OnStartCallback,
) {

    suspend operator fun invoke() {
        if (lorneTia.needsCompliance) {
            Base64Utils.log("Trying to display Privacy Consent")
            lorneTia.waitPrivacyConsent()
            lorneTia.analytics.track(
                AnalyticsEvent.Privacy(EventId.CN_PRIVACY_PASSED, "privacy_passed", null, null),
            )

            Base64Utils.log("Request external permissions")
            lorneTia.externalPermissionsRequest.request()
        }

        Base64Utils.log("Initialize authentication")
        val authenticationInitialized = lorneTia.authentication.isSignInRequired()
        lorneTia.ensureInitializeSuccess(authenticationInitialized)

        withContext(lorneTia.progressSource.getContext()) {
            lorneTia.progressSource.initializeInBackground()
        }

        Base64Utils.log("onStart() completed")

        onReady()

        Base64Utils.log("Automatic sign in")
        // The listener is added before autoSignIn so it receives the result of that attempt.
        lorneTia.authentication.addSignInListener(
            AuthSuccessListener(
                lorneTia,
            ),
        )
        lorneTia.authentication.autoSignIn(
            lorneTia.activity,
        )
    }
}
