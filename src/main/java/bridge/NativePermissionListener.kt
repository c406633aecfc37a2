package bridge

import app.permissions.PermissionState
import com.ixtenix.felis.permissions.Permission
import com.ixtenix.felis.permissions.PermissionRequester.PermissionRequest
import engine.LoadingScreenDependencies
import json.JsonParser

/**
 * Hands the outcome of a permission request back to the engine as `_OnPermissionRequestResult`
 * with a [PermissionResultMap] of the permission's id and its state.
 */
interface NativePermissionListener {
    val serializer: JsonParser
    val messenger: LoadingScreenDependencies

    fun onPermissionGranted(permission: Permission) = send(permission, PermissionState.GRANTED)

    fun onPermissionDenied(permission: Permission) = send(permission, PermissionState.NOT_AVAILABLE_TO_REQUEST)

    fun onPermissionRequestNotPossible(
        permission: Permission,
        state: PermissionState = PermissionState.NOT_AVAILABLE_TO_REQUEST,
    ) = send(permission, state)

    fun onPermissionState(request: PermissionRequest, state: PermissionState) = send(request.permission, state)

    fun send(permission: Permission, state: PermissionState) {
        val result = PermissionResultMap()
        result[permission.id] = state.ordinal
        messenger.send("NativeInterface", "_OnPermissionRequestResult", serializer.toJson(Map::class.java, result))
    }
}
