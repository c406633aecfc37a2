package notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.crashlog.CrashReporter
import com.ixtenix.felis.core.notifications.NotificationData
import core.CoreComponent
import notificationscheduling.NotificationScheduler

/**
 * Receives the alarm [NotificationScheduler] set for a local notification (action
 * `<package>.SHOW_LOCAL_NOTIFICATION`) and shows it, unless it has expired meanwhile.
 */
class LocalNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != context.packageName + NotificationScheduler.ACTION_SUFFIX) return
        val json = intent.getStringExtra(NotificationScheduler.EXTRA_NOTIFICATION) ?: return
        val notification = try {
            CoreComponent.get().getJsonParser().fromJson(NotificationData::class.java, json)
        } catch (e: Exception) {
            CrashReporter.reportNonFatal(e)
            null
        } ?: return
        if (notification.expTs in 1 until System.currentTimeMillis()) return
        NotificationBuilder(context).show(notification)
    }
}
