package app.permissions2

import androidx.lifecycle.v_2
import com.ixtenix.felis.permissions.PermissionRequesterImpl

interface PermissionsFactory {

    /**
     * Builds a PermissionRequesterImpl for the given v_2 instance.
     */
    fun create(fragment: v_2): PermissionRequesterImpl

}
