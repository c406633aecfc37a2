/*
 * Reads the persisted granted flag for one permission, as written by SetSystemPermissionGranted;
 * false when never written.
 */
package app.permissions

import com.ixtenix.felis.permissions.Permission
import scopes.ScopeRunner

class IsSystemPermissionGranted(
    private val repository: PermissionRepository,
    private val permission: Permission
) {
    suspend operator fun invoke(): Boolean {
        val sharedPreferences = repository.preferences.get()
        return sharedPreferences.getBoolean(ScopeRunner.grantedKey(this.permission), false)
    }
}
