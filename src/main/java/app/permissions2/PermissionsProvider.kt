/*
 * Exposes the permissions factory that callers use to build requesters.
 */
package app.permissions2

interface PermissionsProvider {

    fun getFactory(): PermissionsFactory

}
