package com.ixtenix.engine.notifications

/**
 * The engine's local notification (reminder) plugin.
 */
interface NotificationBinding {
    fun clearReminders()

    /** [jsonString] holds the reminders to schedule. */
    fun setReminders(jsonString: String)
}
