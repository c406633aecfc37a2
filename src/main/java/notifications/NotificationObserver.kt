/*
 * Lifecycle observer holding a context, notification builder, analytics and application state; it
 * overrides no callbacks.
 */
package notifications

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import analytics.Analytics
import appstate.ApplicationState

class NotificationObserver(
    private val context: Context,
    private val notificationBuilder: NotificationBuilder,
    private val analytics: Analytics,
    private val applicationState: ApplicationState
) : DefaultLifecycleObserver {
}
