package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.ixtenix.felis.core.notifications.NotificationData

/**
 * Shows a local notification (reminder): the app's name as title, the reminder's text below it,
 * its icon when the app holds a drawable named [NotificationData.imgName] (else the app's icon)
 * and, when it has a sound, the raw resource named [NotificationData.reminderSound] (or the
 * default notification sound). Tapping it opens the app.
 */
class NotificationBuilder(private val context: Context) {

    fun build(data: NotificationData): Notification {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val sound = data.reminderSound
        val channelId = if (sound != null) "${CHANNEL_ID}_$sound" else CHANNEL_ID
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    if (sound != null) setSound(soundUri(sound), AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                }
            )
        }
        @Suppress("DEPRECATION")
        val builder = if (Build.VERSION.SDK_INT >= 26) Notification.Builder(context, channelId) else Notification.Builder(context)
        builder.setSmallIcon(iconResource(data.imgName))
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(data.title)
            .setWhen(data.reminderTs)
            .setAutoCancel(true)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(context, data.id, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        if (data.reminderSound != null) {
            @Suppress("DEPRECATION")
            builder.setSound(soundUri(data.reminderSound))
        }
        return builder.build()
    }

    /** Builds and posts the notification under its id; a new one with the same id replaces it. */
    fun show(data: NotificationData) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(data.id, build(data))
    }

    private fun iconResource(name: String?): Int {
        val id = if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id != 0) id else context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
    }

    private fun soundUri(name: String): Uri {
        val id = context.resources.getIdentifier(name.substringBeforeLast('.'), "raw", context.packageName)
        return if (id != 0) Uri.parse("android.resource://${context.packageName}/$id")
        else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    companion object {
        const val CHANNEL_ID = "felis_local_notifications"
        const val CHANNEL_NAME = "Reminders"
    }
}
