package notificationscheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixtenix.felis.core.notifications.NotificationData
import json.JsonParser

/**
 * Schedules local notifications with the AlarmManager: at the notification's time a broadcast
 * with action [actionShow] carrying the notification as JSON ([EXTRA_NOTIFICATION]) goes to this
 * app. Past notifications that have expired are not scheduled.
 */
class NotificationScheduler(val context: Context, @JvmField val jsonParser: JsonParser) {

    val actionShow: String
        get() = context.packageName + ACTION_SUFFIX

    /** Returns whether the notification was scheduled. */
    fun schedule(notification: NotificationData, now: Long = System.currentTimeMillis()): Boolean {
        if (notification.expTs in 1 until now) return false
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return false
        alarmManager.set(AlarmManager.RTC_WAKEUP, maxOf(notification.reminderTs, now), pendingIntent(notification))
        return true
    }

    fun cancel(notification: NotificationData) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        alarmManager.cancel(pendingIntent(notification))
    }

    private fun pendingIntent(notification: NotificationData): PendingIntent {
        val intent = Intent(actionShow)
            .setClass(context, notifications.LocalNotificationReceiver::class.java)
            .putExtra(EXTRA_NOTIFICATION, jsonParser.toJson(NotificationData::class.java, notification))
        return PendingIntent.getBroadcast(
            context,
            notification.id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    companion object {
        const val ACTION_SUFFIX = ".SHOW_LOCAL_NOTIFICATION"
        const val EXTRA_NOTIFICATION = "notification"
    }
}
