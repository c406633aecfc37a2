/*
 * Forgets a permission's request count in both places: the repository's in-memory session map and
 * the persisted state key.
 */
package app.permissions

import com.ixtenix.felis.permissions.Permission
import scopes.ScopeRunner

class ResetAllCounts(
    private val repository: PermissionRepository,
    private val permission: Permission
) {
    suspend operator fun invoke() {
        repository.requestCounts.remove(permission.id)
        val editor = repository.preferences.get().edit()
        editor.remove(ScopeRunner.stateKey(permission))
        editor.apply()
    }
}
