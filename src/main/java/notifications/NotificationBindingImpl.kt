package notifications

import com.ixtenix.engine.notifications.NotificationBinding
import com.ixtenix.felis.core.notifications.NotificationData
import com.squareup.moshi.Types
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notificationscheduling.NotificationScheduler

/**
 * The engine's local notification plugin. [setReminders] stores the given reminders after the
 * ones already stored and schedules each; [clearReminders] cancels every stored reminder and
 * empties the store. The work runs in the app's [scope], so it outlives the activity.
 */
class NotificationBindingImpl(
    private val repository: NotificationRepository,
    private val scheduler: NotificationScheduler,
    private val jsonParser: JsonParser,
    private val scope: CoroutineScope,
) : NotificationBinding {

    override fun setReminders(jsonString: String) {
        scope.launch {
            val reminders = parse(jsonString) ?: return@launch
            repository.saveLocalNotifications(ArrayList(reminders))
            reminders.forEach { scheduler.schedule(it) }
        }
    }

    override fun clearReminders() {
        scope.launch {
            val count = repository.getLocalNotificationCount()
            for (index in 0 until count) {
                val json = repository.getLocalNotification(index) ?: continue
                val notification = runCatching { jsonParser.fromJson(NotificationData::class.java, json) }.getOrNull() ?: continue
                scheduler.cancel(notification)
            }
            repository.deleteLocalNotifications(count)
        }
    }

    /** The reminders as a JSON array of notifications, or a single one; null when unreadable. */
    private fun parse(jsonString: String): List<NotificationData>? = runCatching {
        if (jsonString.trimStart().startsWith("[")) {
            jsonParser.fromJson<List<NotificationData>>(Types.newParameterizedType(List::class.java, NotificationData::class.java), jsonString)
        } else {
            jsonParser.fromJson(NotificationData::class.java, jsonString)?.let { listOf(it) }
        }
    }.getOrNull()?.filterNotNull()
}
