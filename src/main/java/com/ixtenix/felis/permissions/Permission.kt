package com.ixtenix.felis.permissions

import android.Manifest
import android.os.Build
import com.ixtenix.talkingtomfriendsworld.cc.R

/**
 * The runtime permissions the engine can ask for. [id] is the engine's name of the permission,
 * [key] its key in the legacy preferences, [manifestName] the Android permission; the text
 * resources explain the request before it is made and after it was denied, next to the drawable
 * named [iconName].
 */
enum class Permission(
    val id: String,
    @JvmField val key: String,
    val manifestName: String,
    val explanationTextRes: Int?,
    val deniedTextRes: Int?,
    val iconName: String?
) {
    CAMERA(
        "camera", "cameraPermission", Manifest.permission.CAMERA,
        R.string.felis_permission_camera_explanation, R.string.felis_permission_camera_denied, null
    ),
    PHOTOS(
        "photos", "photosPermission",
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
        R.string.felis_permission_photos_explanation, R.string.felis_permission_photos_denied, null
    ),
    EXTERNAL_STORAGE(
        "externalStorage", "externalStoragePermission", Manifest.permission.WRITE_EXTERNAL_STORAGE,
        R.string.felis_permission_storage_explanation, R.string.felis_permission_storage_denied, null
    );

    companion object {
        /** The permission the engine names [id], or null for an unknown one. */
        @JvmStatic
        fun fromId(id: String): Permission? = entries.firstOrNull { it.id == id }

        /** The permission whose Android name is [manifestName]. */
        @JvmStatic
        fun fromManifestPermission(manifestName: String): Permission = entries.first { it.manifestName == manifestName }
    }
}
