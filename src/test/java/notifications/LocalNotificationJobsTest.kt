package notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.time.Duration

/**
 * The engine's reminders: set through its binding they get an alarm; the alarm shows the
 * notification; after a reboot (which drops every alarm) the stored ones get their alarms again;
 * cleared, they lose them.
 */
@RunWith(RobolectricTestRunner::class)
class LocalNotificationJobsTest {

    @Test
    fun engineRemindersAreScheduledShownRestoredAfterBootAndCleared() {
        val main = StartRunner.startGame()
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        main.setReminders("""[{"title":"Come back and play","reminderTs":${System.currentTimeMillis() + 3_600_000}}]""")
        val alarm = waitFor { alarms.scheduledAlarms.singleOrNull() }

        alarms.fireAlarm(alarm)
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        val shown = waitFor { notifications.allNotifications.singleOrNull() }
        assertEquals("Come back and play", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        main.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        main.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(main.packageName))
        waitFor { alarms.scheduledAlarms.singleOrNull() }

        main.clearReminders()
        waitFor { alarms.scheduledAlarms.isEmpty().takeIf { it } }
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(150) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("not reached in time")
    }
}
