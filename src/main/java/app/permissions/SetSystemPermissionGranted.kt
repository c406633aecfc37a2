package app.permissions

import com.ixtenix.felis.permissions.Permission
import lj.z_2

class SetSystemPermissionGranted(
    private val repository: PermissionRepository,
    private val permission: Permission,
    private val isGranted: Boolean
) {
    /**
     * Writes under z_2.m's key, the one IsSystemPermissionGranted reads.
     */
    suspend operator fun invoke() {
        val editor = repository.preferences.get().edit()
        editor.putBoolean(z_2.m(permission), isGranted)
        editor.apply()
    }
}
