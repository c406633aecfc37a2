/*
 * Runs the finish stage. It streams loading progress to the listener until the flow completes,
 * then signs in manually if required. When compliance is needed, it runs the anti-addiction steps,
 * completes the sign-in gate, enables the heartbeat and releases the permissions request. It calls
 * onComplete last. Completing signInGate here lets a pending AuthSuccessListener coroutine
 * continue.
 */
package app.lornetia

import antiaddiction.AntiAddiction
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import loading.LoadingProgress
import onfinish.OnFinishCallback
import permissions.ExternalPermissionsRequestImpl

internal class OnFinishContinuation(
    private val lorneTia: LorneTiaImpl,
    private val onComplete: OnFinishCallback,
    private val progressListener: LoadingProgress.Listener,
) {

    suspend operator fun invoke() {
        // collect suspends until the progress flow ends, so sign-in and compliance only start
        // after loading finishes; flowOn moves the upstream work onto the source's context.
        lorneTia.progressSource.progressFlow()
            .flowOn(
                lorneTia.progressSource.getContext(),
            )
            .collect(
                ProgressCollector(progressListener),
            )

        if (lorneTia.authentication.isSignInRequired()) {
            lorneTia.manualSignIn()
        }
        if (lorneTia.needsCompliance) {
            Base64Utils.log("Passing user birth year to compliance")
            val range = lorneTia.authentication.getBirthYear(lorneTia.activity.applicationContext)
            // When no birth year is returned, setBirthYear is skipped.
            if (range != null) {
                lorneTia.complianceManager.setBirthYear(range.toInt())
            }

            Base64Utils.log("AAS - verify user")
            lorneTia.antiAddiction.verifyUser(lorneTia.activity)

            Base64Utils.log("AAS - check device local time")
            val invalidDeviceLocalTime = lorneTia.antiAddiction.checkDeviceLocalTime()
            if (!invalidDeviceLocalTime) {
                lorneTia.antiAddiction.handleDeviceLocalTime(lorneTia.activity)
            }

            Base64Utils.log("AAS - check if user is blocked from playing")
            lorneTia.antiAddiction.statusFlow()
                ?.filter { it != AntiAddiction.Status.ALLOWED }
                ?.collect(BlockedStatusCollector(lorneTia))
            // This repeats the earlier device-time check after the status flow finishes; the
            // playable dialog is shown only when the check returns false.
            if (!lorneTia.antiAddiction.checkDeviceLocalTime()) {
                Base64Utils.log("AAS - show playable dialog for minors, and wait for user confirm.")
                lorneTia.antiAddiction.showPlayableDialog(
                    lorneTia.activity,
                )
            }
            lorneTia.signInGate.complete(Unit)

            Base64Utils.log("Enable heartbeat")
            lorneTia.heartbeat.enable()

            // Release the external permissions request.
            val permissionsRequest = lorneTia.externalPermissionsRequest as ExternalPermissionsRequestImpl
            // The release may run only once; a second pass fails this check with
            // IllegalStateException.
            check(!permissionsRequest.released)
            permissionsRequest.activity.lifecycle.removeObserver(permissionsRequest)
            permissionsRequest.appLifecycle.removeObserver(permissionsRequest)
            permissionsRequest.requestPermissionLauncher.unregister()
            permissionsRequest.released = true
        }

        Base64Utils.log("onFinish() completed")
        onComplete()
    }
}
