/*
 * Stores a permission's granted flag under its granted key, which IsSystemPermissionGranted reads
 * back; apply writes to disk in the background.
 */
package app.permissions

import com.ixtenix.felis.permissions.Permission
import scopes.ScopeRunner

class SetSystemPermissionGranted(
    private val repository: PermissionRepository,
    private val permission: Permission,
    private val isGranted: Boolean
) {
    suspend operator fun invoke() {
        val editor = repository.preferences.get().edit()
        editor.putBoolean(ScopeRunner.grantedKey(permission), isGranted)
        editor.apply()
    }
}
