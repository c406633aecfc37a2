/*
 * Front for permission state: an in-memory request counter that lasts one session, plus granted
 * flags and request counts persisted in shared preferences. Each suspend method switches to
 * storageDispatcher and delegates to a one-shot operation class that reads or edits preferences. A
 * new session clears the in-memory map but leaves the persisted values. resetAllCounts clears both
 * for one permission.
 */
package app.permissions

import android.content.SharedPreferences
import com.ixtenix.felis.core.session.Session
import com.ixtenix.felis.permissions.Permission
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PermissionRepository(
    session: Session,
    internal val preferences: Lazy<SharedPreferences>,
    private val storageDispatcher: CoroutineDispatcher
) {
    /**
     * Keyed by permission.id; an absent key means a count of zero.
     */
    internal val requestCounts = HashMap<String, Int>()

    init {
        session.addListener(object : Session.Listener {
            override fun onSessionStarted() {
                requestCounts.clear()
            }
        })
    }

    fun incrementRequestCount(permission: Permission) {
        // For example, two calls for the same id leave 2 until the next session start or
        // resetAllCounts removes it.
        val count = requestCounts[permission.id] ?: 0
        requestCounts[permission.id] = count + 1
    }

    suspend fun isSystemPermissionGranted(permission: Permission): Boolean =
        withContext(storageDispatcher) { IsSystemPermissionGranted(this@PermissionRepository, permission)() }

    suspend fun setSystemPermissionGranted(permission: Permission, isGranted: Boolean) =
        withContext(storageDispatcher) { SetSystemPermissionGranted(this@PermissionRepository, permission, isGranted)() }

    suspend fun getSystemPermissionRequestCount(permission: Permission): Int =
        withContext(storageDispatcher) { GetSystemPermissionRequestCount(this@PermissionRepository, permission)() }

    suspend fun incrementSystemPermissionRequestCount(permission: Permission) =
        withContext(storageDispatcher) { IncreaseSystemPermissionRequestCount(this@PermissionRepository, permission)() }

    suspend fun resetAllCounts(permission: Permission) =
        withContext(storageDispatcher) { ResetAllCounts(this@PermissionRepository, permission)() }
}
