package scopes

import com.ixtenix.felis.permissions.Permission

/**
 * The keys of a permission in the "FelisPermissions" preferences.
 */
object ScopeRunner {
    /** How often the system dialog was shown for the permission. */
    @JvmStatic
    fun stateKey(permission: Permission): String = "${permission.id}.requestCount"

    /** Whether the permission was granted when last asked. */
    @JvmStatic
    fun grantedKey(permission: Permission): String = "${permission.id}.granted"
}
