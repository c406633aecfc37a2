/*
 * Adds one to a permission's persisted request count, under the same state key that
 * GetSystemPermissionRequestCount reads and ResetAllCounts removes.
 */
package app.permissions

import com.ixtenix.felis.permissions.Permission
import scopes.ScopeRunner

class IncreaseSystemPermissionRequestCount(
    private val repository: PermissionRepository,
    private val permission: Permission
) {
    suspend operator fun invoke() {
        val key = ScopeRunner.stateKey(permission)
        val sharedPreferences = repository.preferences.get()
        // A missing key reads as 0, so the first call stores 1.
        val old = sharedPreferences.getInt(key, 0)
        val editor = sharedPreferences.edit()
        editor.putInt(key, old + 1)
        editor.apply()
    }
}
