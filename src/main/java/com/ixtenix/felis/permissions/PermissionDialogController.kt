package com.ixtenix.felis.permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import app.permissions.PermissionDialogFragmentArgs
import app.permissions.RequestCodes
import app.permissions.SystemPermissionFragmentArgs
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.felis.navigation.findNavigation
import com.ixtenix.felis.permissions.PermissionRequester.PermissionRequest
import com.ixtenix.talkingtomfriendsworld.cc.R
import kotlinx.coroutines.launch

/**
 * Shows the screens of a permission request through the activity's [Navigation]: the explanation
 * and after-deny dialogs ([PermissionDialogFragment]), the "fix it" dialog that leads to the app's
 * system settings, and the system permission request ([SystemPermissionFragment]). Their results
 * go to [listener] for the request in [pendingRequest].
 */
class PermissionDialogController {

    lateinit var navigation: Navigation
    lateinit var listener: PermissionDialogListener
    var pendingRequest: PermissionRequest? = null
    private var activity: FragmentActivity? = null

    interface PermissionDialogListener {
        fun onPermissionAvailable(request: PermissionRequest)
        fun onSystemSettingsClosed(request: PermissionRequest)
        fun onSystemPermissionClosed(request: PermissionRequest, permissionGranted: Boolean)
        fun showPermissionExplanation(request: PermissionRequest)
        fun onPermissionDialogResult(request: PermissionRequest, okClicked: Boolean, cancelled: Boolean)
    }

    private val resultListener = Navigation.ResultListener { requestCode, resultCode, data ->
        onResult(requestCode, resultCode, data)
    }

    /** Binds the controller to [activity]'s navigation; results of its screens go to [listener]. */
    fun attach(activity: FragmentActivity, listener: PermissionDialogListener) {
        this.listener = listener
        this.activity = activity
        navigation = activity.findNavigation()
        navigation.observeResult(activity, resultListener)
    }

    /** Explains that the permission was turned off for good and offers the app's settings. */
    fun showFixItDialog(activity: FragmentActivity, request: PermissionRequest) {
        val permission = request.permission
        val iconName = permission.iconName
        pendingRequest = request
        navigation.navigateForResult(
            R.id.felis_navigation_permissions,
            true,
            PermissionDialogFragmentArgs(
                permission.deniedTextRes ?: permission.explanationTextRes ?: R.string.felis_permission_settings_text,
                if (iconName == null) 0 else activity.resources.getIdentifier(iconName, "drawable", activity.packageName),
                R.string.felis_permission_settings,
                R.string.fls_common_cancel,
            ).toBundle(),
            RequestCodes.REQ_CODE_FIX_IT_DIALOG
        )
    }

    /** Asks the system for the permission right away. */
    fun showExplanation(activity: FragmentActivity, request: PermissionRequest) {
        pendingRequest = request
        navigation.navigateForResult(
            R.id.felis_navigation_system_permission,
            false,
            Bundle().apply { putString("manifestPermission", SystemPermissionFragmentArgs(request.permission.manifestName).manifestPermission) },
            RequestCodes.REQ_CODE_SYSTEM_PERMISSION
        )
    }

    /** Asks the system for the permission once the explanation was accepted. */
    fun showPermissionDialog(scope: LifecycleCoroutineScope, activity: FragmentActivity, request: PermissionRequest) {
        scope.launch { showExplanation(activity, request) }
    }

    private fun onResult(requestCode: Int, resultCode: Int, data: Bundle?): Boolean {
        val request = pendingRequest ?: return false
        when (requestCode) {
            RequestCodes.REQ_CODE_EXPLANATION_DIALOG ->
                listener.onPermissionDialogResult(request, resultCode == 1, resultCode == 2)
            RequestCodes.REQ_CODE_AFTER_DENY_DIALOG ->
                if (resultCode == 1) listener.onPermissionAvailable(request)
                else listener.onPermissionDialogResult(request, false, resultCode == 2)
            RequestCodes.REQ_CODE_SYSTEM_PERMISSION ->
                listener.onSystemPermissionClosed(request, data?.getBoolean("granted") == true)
            RequestCodes.REQ_CODE_FIX_IT_DIALOG ->
                if (resultCode == 1) openAppSettings(request)
                else listener.onPermissionDialogResult(request, false, resultCode == 2)
            else -> return false
        }
        return true
    }

    /**
     * Opens the app's page of the system settings; when the activity resumes the permission is
     * checked again.
     */
    private fun openAppSettings(request: PermissionRequest) {
        val activity = activity ?: return
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var left = false
            override fun onPause(owner: LifecycleOwner) {
                left = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (left) {
                    owner.lifecycle.removeObserver(this)
                    listener.onSystemSettingsClosed(request)
                }
            }
        })
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
