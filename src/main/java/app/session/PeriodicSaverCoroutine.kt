/*
 * Saves the session state every 30 seconds until the scope is cancelled, waiting before the first
 * save.
 */
package app.session

import com.ixtenix.felis.core.session.SessionImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun runPeriodicSaver(scope: CoroutineScope, session: SessionImpl) {
    while (scope.isActive) {
        delay(30000L)
        session.saveState()
    }
}
