package app.permissions.binding

import androidx.fragment.app.FragmentActivity
import bridge.NativePermissionListener
import com.ixtenix.engine.permissions.PermissionsBinding
import com.ixtenix.felis.permissions.Permission
import com.ixtenix.felis.permissions.PermissionRequester.PermissionRequest
import com.ixtenix.felis.permissions.PermissionRequesterImpl
import engine.LoadingScreenDependencies
import json.JsonParser
import kotlinx.coroutines.runBlocking

/**
 * The engine's permission plugin: the engine checks and requests permissions by their id, and the
 * results come back to it as `_OnPermissionRequestResult` messages.
 */
class PermissionsBindingImpl(
    override val messenger: LoadingScreenDependencies,
    private val requester: PermissionRequesterImpl,
    override val serializer: JsonParser,
) : PermissionsBinding, NativePermissionListener {

    override fun bind(activity: FragmentActivity) {
        requester.attach(activity, this)
    }

    /** The [app.permissions.PermissionState] ordinal of the permission the engine names [permissionId]. */
    fun checkPermission(permissionId: String): Int {
        val permission = Permission.fromId(permissionId) ?: throw IllegalArgumentException("Unknown permission: $permissionId")
        return runBlocking { requester.checkPermission(permission) }.ordinal
    }

    fun requestPermission(
        permissionId: String,
        isPermissionCrucial: Boolean,
        showExplanationDialogs: Boolean,
        showFixItDialog: Boolean,
        requestLimit: Int,
    ) {
        val permission = Permission.fromId(permissionId) ?: throw IllegalArgumentException("Unknown permission: $permissionId")
        requester.requestPermission(
            PermissionRequest(permission, isPermissionCrucial, showExplanationDialogs, showFixItDialog),
            requestLimit
        )
    }
}
