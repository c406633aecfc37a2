package com.ixtenix.felis.core.notifications

/**
 * A local notification (reminder) the engine sets: its text, icon and sound, when it shows
 * ([reminderTs], ms since the epoch) and until when it may still show ([expTs], 0 = never expires).
 * [id] is its index in the notification store.
 */
data class NotificationData(
    var id: Int = 0,
    val title: String? = null,
    val reminderTs: Long = 0L,
    val expTs: Long = 0L,
    val reminderAltId: String? = null,
    val imgName: String? = null,
    val reminderSound: String? = null,
    val source: String? = null,
)

/** The stored form of reminders migrated from the old notification system (numbered by requestCode). */
data class NotificationData2930(
    val requestCode: Int,
    val title: String?,
    val reminderTs: Long,
    val expTs: Long,
    val reminderAltId: String?,
    val imgName: String?,
    val reminderSound: String?,
    val source: String?,
)
