/*
 * Decides whether a runtime permission is granted, can still be asked for, or is blocked, and runs
 * the dialog flow that asks for it, sending outcomes to the native engine through
 * NativePermissionListener. attach must run first, because activity and listener are lateinit and
 * nearly every path reads them. requestPermission works in the lifecycle scope: it gets the state
 * from checkPermission, applies request-count limits kept in PermissionRepository, then either
 * reports at once or hands off to PermissionDialogController. The controller calls back into the
 * PermissionDialogListener overrides here, which continue the flow or report a result. The
 * navigator is told navigate() when a dialog flow starts and onClose() when a result is sent,
 * mostly through notifyResult.
 */
package com.ixtenix.felis.permissions

import analytics.Analytics
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.permissions.PermissionDialogCoordinator
import app.permissions.PermissionDialogFragmentArgs
import app.permissions.PermissionRepository
import app.permissions.PermissionState
import app.permissions.RequestCodes
import bridge.NativePermissionListener
import bridge.PermissionResultMap
import com.ixtenix.felis.permissions.PermissionRequester.PermissionRequest
import com.ixtenix.talkingtomfriendsworld.cc.R
import core.ComponentProvider
import events.AnalyticsEvent
import java.util.Locale
import kotlinx.coroutines.launch

class PermissionRequesterImpl(

    // deps
    private val dialogController: PermissionDialogController,
    private val repository: PermissionRepository,
    private val analytics: Analytics,
    private val scope: LifecycleCoroutineScope,

    ) : PermissionRequester, PermissionDialogController.PermissionDialogListener {


    /**
     * Coordinator that gets navigate() before a dialog is opened and onClose() when the flow
     * reports its outcome.
     */
    private val navigator = PermissionDialogCoordinator()

    /**
     * Set only by attach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listener: NativePermissionListener
    lateinit var activity: FragmentActivity

    /** Ties the requester to [activity]; the results go to the engine through [listener]. */
    fun attach(activity: FragmentActivity, listener: NativePermissionListener) {
        this.activity = activity
        this.listener = listener
        dialogController.attach(activity, this)
    }

    /**
     * The when yields a Boolean or null, and null falls through to the real system check. For
     * example, PHOTOS on SDK 32 counts as granted without asking the system, EXTERNAL_STORAGE on
     * SDK 29 and above counts as granted, and CAMERA is reported not granted while the "camera"
     * feature flag is off.
     */
    override suspend fun checkPermission(permission: Permission): PermissionState {
        val context = activity
        val check = when (permission) {
            Permission.CAMERA -> if (!checkCameraPermission()) false else null
            Permission.PHOTOS -> if (Build.VERSION.SDK_INT < 33) true else null
            Permission.EXTERNAL_STORAGE -> if (Build.VERSION.SDK_INT > 28) true else null
            else -> null
        } ?: checkSystemPermission(context, permission)

        if (check) {
            return PermissionState.GRANTED
        } else {
            if (repository.isSystemPermissionGranted(permission)) {
                // System permission was manually turned off.
                // Reset the request counts.
                repository.resetAllCounts(permission)
                repository.setSystemPermissionGranted(permission, false)
            }

            // A denied permission is either still requestable or blocked by the user's "don't ask
            // again" choice.
            return if (isDontAskAgain(permission)) {
                PermissionState.NOT_AVAILABLE_TO_REQUEST
            } else {
                PermissionState.AVAILABLE_TO_REQUEST
            }
        }
    }

    private fun checkCameraPermission() =
        ComponentProvider.getComponent().getFeatureFlags().isEnabled("camera")


    private fun checkSystemPermission(context: FragmentActivity, permission: Permission) =
        ContextCompat.checkSelfPermission(context, permission.manifestName) == PackageManager.PERMISSION_GRANTED

    /**
     * shouldShowRequestPermissionRationale returns false both before the first prompt and after a
     * permanent denial. The stored system request count tells these apart, so a count of 0 always
     * gives false here.
     */
    suspend fun isDontAskAgain(permission: Permission): Boolean {
        val requestCount = repository.getSystemPermissionRequestCount(permission)
        val systemPermissionRequested = requestCount > 0
        val dontAskAgain = systemPermissionRequested &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.manifestName)
        return dontAskAgain
    }

    override fun requestPermission(request: PermissionRequest, limit: Int) {
        scope.launch {
            val permission: Permission = request.permission
            val permissionState: PermissionState = checkPermission(permission)

            if (permissionState == PermissionState.GRANTED) {
                // Permission already granted
                notifyResult { it.onPermissionGranted(permission) }
                return@launch
            }

            // Non-crucial requests stop once the stored count for the id reaches limit, with a
            // missing count taken as 0. For example, with limit 3 and count 3 the request is
            // denied and no dialog is shown. Crucial requests skip this check.
            if (!request.isPermissionCrucial) {
                if ((repository.requestCounts[permission.id] ?: 0) >= limit) {
                    notifyResult { it.onPermissionDenied(permission) }
                    return@launch
                }
            }

            if (permissionState == PermissionState.NOT_AVAILABLE_TO_REQUEST) {

                // If user explicitly set option to "never ask again" for this critical permission,
                // then we need really to provide us dialog to change in permissionSettings screen.
                if (request.isPermissionCrucial && request.showFixItDialog) {
                    // The count is raised before the fix-it dialog is shown, so this attempt
                    // already counts toward limit.
                    navigator.navigate()
                    repository.incrementRequestCount(permission)
                    dialogController.showFixItDialog(activity, request)
                } else {
                    // Otherwise, we just send the callback not possible.
                    notifyResult { it.onPermissionRequestNotPossible(permission, permissionState) }
                }
            } else {
                // Permission available to request
                if (request.showExplanationDialogs) {
                    navigator.navigate()
                    repository.incrementRequestCount(permission)
                    val context = activity
                    val requestedPermission = request.permission
                    val explanationTextRes = requestedPermission.explanationTextRes
                    // With explanation text, a dialog bundle is built. The icon is looked up by
                    // drawable name and falls back to 0 when there is no name, or when
                    // getIdentifier finds none.
                    if (explanationTextRes != null) {
                        val iconName = requestedPermission.iconName
                        val args = PermissionDialogFragmentArgs(
                            explanationTextRes,
                            if (iconName == null) 0
                            else context.resources.getIdentifier(iconName, "drawable", context.packageName),
                            R.string.fls_common_ok,
                            0,
                        ).toBundle()
                        // pendingRequest must be set before navigating, so the dialog result can
                        // be matched back to this request.
                        dialogController.pendingRequest = request
                        dialogController.navigation.navigateForResult(
                            R.id.felis_navigation_permissions,
                            true,
                            args,
                            RequestCodes.REQ_CODE_EXPLANATION_DIALOG
                        )
                    } else {
                        // With no explanation text, the listener's own explanation path is used
                        // instead of the navigation dialog.
                        dialogController.listener.showPermissionExplanation(request)
                    }
                } else {
                    // Without explanation dialogs, the count is still raised and the controller's
                    // explanation step is called directly.
                    navigator.navigate()
                    repository.incrementRequestCount(permission)
                    dialogController.showExplanation(activity, request)
                }
            }
        }
    }

    /**
     * Ends the dialog flow and tells the engine the permission can be requested.
     */
    override fun onPermissionAvailable(request: PermissionRequest) {
        navigator.onClose()
        notifyPermissionAvailable(request.permission)
    }

    /**
     * Checks the state again after the settings screen closes, so a permission changed there is
     * reported as it now stands.
     */
    override fun onSystemSettingsClosed(request: PermissionRequest) {
        scope.launch {
            val permission = request.permission
            val permissionState = checkPermission(permission)
            notifyResult { it.onPermissionState(request, permissionState) }
        }
    }

    override fun onSystemPermissionClosed(request: PermissionRequest, permissionGranted: Boolean) {
        scope.launch {
            val permission = request.permission
            // The system request count and granted flag are saved before isDontAskAgain runs
            // below. That way a denial here already counts as a prompt that was shown.
            repository.incrementSystemPermissionRequestCount(permission)
            repository.setSystemPermissionGranted(permission, permissionGranted)
            // The event value is "allow" only on a grant and null otherwise.
            analytics.sendEvent(
                AnalyticsEvent(
                    groupId = "permissions",
                    eventId = "privacy-permission",
                    immediate = true,
                    label = permission.id.lowercase(Locale.ROOT),
                    value = if (permissionGranted) "allow" else null,
                    critical = true,
                )
            )
            if (permissionGranted) {
                // Permission granted
                notifyResult { it.onPermissionGranted(permission) }
                return@launch
            }
            let {
                // After a denial, a permanent block leads to the fix-it dialog or a plain denial.
                // Otherwise an after-deny dialog is shown, keyed by REQ_CODE_AFTER_DENY_DIALOG,
                // when deniedTextRes exists.
                val dontAskAgain = isDontAskAgain(permission)
                if (dontAskAgain) {
                    if (request.showFixItDialog) {
                        dialogController.showFixItDialog(activity, request)
                    } else {
                        notifyResult { it.onPermissionDenied(permission) }
                    }
                } else {
                    if (request.showExplanationDialogs) {
                        val context = activity
                        val deniedTextRes = permission.deniedTextRes
                        if (deniedTextRes != null) {
                            val iconName = permission.iconName
                            val args = PermissionDialogFragmentArgs(
                                deniedTextRes,
                                if (iconName == null) 0
                                else context.resources.getIdentifier(iconName, "drawable", context.packageName),
                                R.string.fls_common_ok,
                                0,
                            ).toBundle()
                            dialogController.pendingRequest = request
                            dialogController.navigation.navigateForResult(
                                R.id.felis_navigation_permissions,
                                true,
                                args,
                                RequestCodes.REQ_CODE_AFTER_DENY_DIALOG
                            )
                        } else {
                            // With no denied text, the flow goes straight to the listener's
                            // onPermissionAvailable.
                            dialogController.listener.onPermissionAvailable(request)
                        }
                    } else {
                        notifyResult { it.onPermissionRequestNotPossible(permission) }
                    }
                }
            }
        }
    }

    override fun showPermissionExplanation(request: PermissionRequest) {
        dialogController.showExplanation(activity, request)
    }

    /**
     * OK moves on to the system permission prompt. Anything else closes the flow and reports the
     * permission as not available, passing along whether the dialog was cancelled.
     */
    override fun onPermissionDialogResult(
        request: PermissionRequest,
        okClicked: Boolean,
        cancelled: Boolean,
    ) {
        if (okClicked) {
            dialogController.showPermissionDialog(scope, activity, request)
        } else {
            navigator.onClose()
            notifyPermissionNotAvailable(request.permission, cancelled)
        }
    }

    /**
     * Sends a map from permission id to the state's ordinal as JSON to
     * "_OnPermissionRequestResult". Because the engine gets the ordinal, reordering
     * PermissionState changes the number it receives.
     */
    private fun notifyPermissionAvailable(permission: Permission) {
        val listener = listener
        val result = PermissionResultMap()
        result[permission.id] = PermissionState.AVAILABLE_TO_REQUEST.ordinal
        val message = listener.serializer.toJson(Map::class.java, result)
        listener.messenger.send("NativeInterface", "_OnPermissionRequestResult", message)
    }

    /**
     * Same result message with NOT_AVAILABLE_TO_REQUEST. A cancelled dialog also sends
     * "_NativeDialogCancelled" with an empty payload.
     */
    private fun notifyPermissionNotAvailable(permission: Permission, cancelled: Boolean) {
        val listener = listener
        val result = PermissionResultMap()
        result[permission.id] = PermissionState.NOT_AVAILABLE_TO_REQUEST.ordinal
        val message = listener.serializer.toJson(Map::class.java, result)
        val messenger = listener.messenger
        messenger.send("NativeInterface", "_OnPermissionRequestResult", message)
        if (cancelled) {
            messenger.send("NativeInterface", "_NativeDialogCancelled", "")
        }
    }

    /**
     * Closes the navigator before the callback runs, so the coordinator is released before the
     * engine hears the outcome.
     */
    private fun notifyResult(block: (NativePermissionListener) -> Unit) {
        navigator.onClose()
        block(listener)
    }

}
