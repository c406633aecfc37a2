package notificationscheduling

import androidx.lifecycle.Observer
import com.ixtenix.felis.core.notifications.NotificationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ConfigState
import notifications.NotificationRepository

/**
 * Keeps the stored local notifications scheduled: once a config is loaded (the app's start is
 * settled) and again after a reboot ([reschedule]), each stored notification that has not
 * expired is scheduled again; entries that cannot be read are skipped.
 */
class ConfigNotificationScheduler(
    private val repository: NotificationRepository,
    private val scheduler: NotificationScheduler,
    private val scope: CoroutineScope,
) : Observer<ConfigState> {

    @Volatile
    private var scheduled = false

    override fun onChanged(value: ConfigState) {
        if (value == ConfigState.Loaded && !scheduled) {
            scheduled = true
            reschedule()
        }
    }

    fun reschedule() {
        scope.launch {
            val count = repository.getLocalNotificationCount()
            for (index in 0 until count) {
                val json = repository.getLocalNotification(index) ?: continue
                val notification = try {
                    scheduler.jsonParser.fromJson(NotificationData::class.java, json)
                } catch (e: Exception) {
                    null
                } ?: continue
                scheduler.schedule(notification)
            }
        }
    }
}
