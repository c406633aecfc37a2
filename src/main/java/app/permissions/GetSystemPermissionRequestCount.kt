/*
 * Reads how many times a permission's system request was counted, from shared preferences under
 * the permission's state key.
 */
package app.permissions

import com.ixtenix.felis.permissions.Permission
import scopes.ScopeRunner

class GetSystemPermissionRequestCount(
    private val repository: PermissionRepository,
    private val permission: Permission
) {
    suspend operator fun invoke(): Int {
        val sharedPreferences = repository.preferences.get()
        // Defaults to 0 when the key was never written or was removed by ResetAllCounts.
        return sharedPreferences.getInt(ScopeRunner.stateKey(permission), 0)
    }
}
