package app.permissions

import com.ixtenix.felis.permissions.Permission
import lj.z_2

class ResetAllCounts(
    private val repository: PermissionRepository,
    private val permission: Permission
) {
    /**
     * Clears the session count and the persisted count; the granted flag is kept.
     */
    suspend operator fun invoke() {
        repository.requestCounts.remove(permission.id)
        val editor = repository.preferences.get().edit()
        editor.remove(z_2.l(permission))
        editor.apply()
    }
}
