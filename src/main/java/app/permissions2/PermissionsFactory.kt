/*
 * Builds a permission requester tied to a lifecycle coroutine scope.
 */
package app.permissions2

import androidx.lifecycle.LifecycleCoroutineScope
import com.ixtenix.felis.permissions.PermissionRequesterImpl

interface PermissionsFactory {

    fun create(fragment: LifecycleCoroutineScope): PermissionRequesterImpl

}
