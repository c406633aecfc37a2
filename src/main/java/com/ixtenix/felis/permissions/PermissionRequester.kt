/*
 * Contract for checking a permission's state, a suspending call, and for requesting it, with a
 * default request code of Int.MAX_VALUE. It also holds the types that carry a request and its
 * result. PermissionRequest is made Parcelable by hand: it writes the permission's name and then
 * three flags as 0/1 ints, and its creator reads them back in the same order.
 */
package com.ixtenix.felis.permissions

import android.os.Parcel
import android.os.Parcelable
import app.permissions.PermissionState

public interface PermissionRequester {
    public suspend fun checkPermission(permission: Permission): PermissionState
    public fun requestPermission(permissionRequest: PermissionRequest, requestCode: Int = Int.MAX_VALUE)

    public fun interface PermissionResultListener {
        public fun onResult(result: PermissionRequestResult)
    }

    public data class PermissionRequest(
        @JvmField public val permission: Permission,
        public val isPermissionCrucial: Boolean = true,
        public val showExplanationDialogs: Boolean = true,
        public val showFixItDialog: Boolean = true
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(permission.name)
            dest.writeInt(if(isPermissionCrucial) 1 else 0)
            dest.writeInt(if(showExplanationDialogs) 1 else 0)
            dest.writeInt(if(showFixItDialog) 1 else 0)
        }

        private class PermissionRequestCreator : Parcelable.Creator<PermissionRequest> {
            /**
             * Throws if the string is null or is not the name of a Permission constant; any
             * nonzero int reads as true.
             */
            override fun createFromParcel(source: Parcel): PermissionRequest = PermissionRequest(
                permission = Permission.valueOf(source.readString()!!),
                isPermissionCrucial = source.readInt() != 0,
                showExplanationDialogs = source.readInt() != 0,
                showFixItDialog = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<PermissionRequest?> = arrayOfNulls(size)
        }

        internal companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PermissionRequest> = PermissionRequestCreator()
        }
    }

    public data class PermissionRequestResult(
        public val permission: Permission,
        public val permissionState: PermissionState,
        public val wasDialogShown: Boolean
    )
}
