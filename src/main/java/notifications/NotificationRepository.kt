package notifications

import android.content.SharedPreferences
import androidx.core.content.edit
import json.JsonParser
import com.ixtenix.felis.core.notifications.NotificationData
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NotificationRepository(
    val sharedPreferences: Provider<SharedPreferences>,
    val storageDispatcher: CoroutineDispatcher,
    val jsonParser: JsonParser
) {

    /**
     * Only indices below count are removed. The write is synchronous on the storage dispatcher.
     */
    suspend fun deleteLocalNotifications(count: Int): Unit = withContext(storageDispatcher) {
        val editor = sharedPreferences.get().edit()
        for (i in 0 until count) {
            editor.remove("notification_$i")
        }
        editor.putInt("notification.count", 0)
        editor.commit()
    }

    suspend fun getLocalNotification(index: Int): String? = withContext(storageDispatcher) {
        sharedPreferences.get().getString("notification_$index", null)
    }

    suspend fun getLocalNotificationCount(): Int = withContext(storageDispatcher) {
        sharedPreferences.get().getInt("notification.count", 0)
    }

    suspend fun saveLocalNotifications(notificationList: ArrayList<NotificationData>): Unit =
        withContext(storageDispatcher) {
            sharedPreferences.get().edit(commit = true) {
                // New notifications are numbered after the ones already stored
                var index = getLocalNotificationCount()
                for (data in notificationList) {
                    // The id is overwritten on the caller's objects.
                    data.id = index++
                    putString("notification_${data.id}", jsonParser.toJson(NotificationData::class.java, data))
                }
                putInt("notification.count", index)
            }
        }

    /** The dispatcher the store is read and written on (the reboot receiver's name for it). */
    val dispatcher: CoroutineDispatcher
        get() = storageDispatcher

    /** The number of stored notifications; the reboot receiver's name for [getLocalNotificationCount]. */
    suspend fun loadCount(): Int = getLocalNotificationCount()

    /** The stored notification at [index] as JSON; the reboot receiver's name for [getLocalNotification]. */
    suspend fun loadJson(index: Int): String? = getLocalNotification(index)

    companion object
}
