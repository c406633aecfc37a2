/*
 * Moves stored local notifications into the current preference format in two stages. If the legacy
 * preferences still hold "reminderId", each indexed reminder is copied into preferences as
 * NotificationData2930 JSON under notification_i, together with token, state and desire, and the
 * legacy keys are then deleted. Next, every notification_ entry whose JSON lacks "playSound" is
 * rewritten as NotificationData, and the count is reset from the highest index. The second stage
 * reads preferences after the first stage's apply, which updates the in-memory values at once, so
 * freshly copied reminders are converted in the same run.
 */
package notifications

import android.content.Context
import android.content.SharedPreferences
import app.crashlog.CrashReporter
import json.JsonParser
import coreutil.PreferenceWriter
import prefs.PreferencesUtil
import com.ixtenix.felis.core.notifications.NotificationData
import com.ixtenix.felis.core.notifications.NotificationData2930

class LocalNotificationMigrator(
    private val jsonParser: JsonParser
) : PreferenceWriter {
    override fun writeConfig(context: Context, preferences: SharedPreferences, version: Long) {

        val oldPreferences: SharedPreferences = PreferencesUtil.getSharedPreferences(context)
        //Check if migration is needed.
        if (oldPreferences.contains("reminderId")) {
            // Old local notification system in a old package found. Trying to move to new system.
            val state = oldPreferences.getBoolean("fb_state", false)
            // Used as the reminder count: a value of 3 copies indices 0, 1 and 2.
            val currentMax = oldPreferences.getInt("reminderId", 0)

            val token = oldPreferences.getString("fb_token", null)

            // Desire comes from the new preferences' "notifications" flag, which is removed below
            // once it has been copied.
            val desire = preferences.getBoolean("notifications", false)

            val editor = preferences.edit()

            // Saving the last reminder notifications in new format
            for (i in 0 until currentMax) {
                val reminder = oldPreferences.getString("reminderText$i", null)
                val reminderIcon = oldPreferences.getString("reminderIcon$i", null)
                val reminderSound = oldPreferences.getString("reminderSound$i", null)
                val reminderAltId = oldPreferences.getString("reminderAltId$i", null)
                // Missing timestamps become 0.
                val reminderTs: Long = oldPreferences.getLong("reminderTs$i", 0)
                val expireTs: Long = oldPreferences.getLong("reminderExpTs$i", 0)

                val notificationData = NotificationData2930(
                    requestCode = i,
                    title = reminder,
                    reminderTs = reminderTs,
                    expTs = expireTs,
                    reminderAltId = reminderAltId,
                    imgName = reminderIcon,
                    reminderSound = reminderSound,
                    source = "local"
                )

                val jsonString = jsonParser.toJson(
                    NotificationData2930::class.java,
                    notificationData
                )
                editor.putString("notification_$i", jsonString)
            }
            editor.putString("notification.token", token) //It's ok to write it even if it's null.
            editor.putBoolean("notification.state", state)
            editor.putBoolean("notification.desire", desire)
            editor.putInt("notification.count", currentMax)
            editor.remove("notifications")
            editor.apply()

            // Removing old local reminders system data
            val oldPreferencesEditor = oldPreferences.edit()
            oldPreferencesEditor.remove("fb_token")
            oldPreferencesEditor.remove("fb_state")

            // Every key that begins with "reminder" goes, including reminderId and any indexed
            // keys at or beyond currentMax.
            val keysToRemove = ArrayList<String>()
            for (key in oldPreferences.all.keys) {
                if (key != null && key.startsWith("reminder")) {
                    keysToRemove.add(key)
                }
            }
            for (key in keysToRemove) {
                oldPreferencesEditor.remove(key)
            }
            oldPreferencesEditor.apply()
        }
        // Migrating stored local notifications to the current format
        val preferencesEditor = preferences.edit()
        var newCount = 0
        preferences.all.forEach {
            // Dotted keys such as notification.count do not match this prefix, so only indexed
            // entries are parsed.
            if (it.key.startsWith("notification_")) {
                val index = it.key.substringAfter("notification_").toInt()
                // newCount tracks the highest index seen, not the number of entries.
                if (index > newCount) {
                    newCount = index
                }
                // A plain substring test on the stored text: entries that already mention
                // playSound count as converted and are skipped.
                if (!it.value.toString().contains("playSound")) {
                    val notificationDataOld = it.value?.let { string ->
                        runCatching {
                            jsonParser.fromJson(
                                NotificationData2930::class.java, string.toString()
                            )
                        }.onFailure(CrashReporter::reportNonFatal).getOrNull()
                    }
                    notificationDataOld?.let { data ->
                        val playSound = data.reminderSound != null
                        val notificationData = NotificationData(
                            reminderAltId = data.reminderAltId,
                            title = data.title,
                            reminderTs = data.reminderTs,
                            playSound = playSound,
                            id = data.requestCode,
                            extraData = data.extraData,
                            imgName = data.imgName,
                            counter = data.counter
                        )
                        val jsonString = jsonParser.toJson(
                            NotificationData::class.java,
                            notificationData
                        )
                        preferencesEditor.putString("notification_$index", jsonString)
                    }
                }
            }
        }
        // The count is the highest index plus one: entries at 0 and 3 give 4, and no entries give
        // 1.
        preferencesEditor.putInt("notification.count", newCount + 1)
        // These keys are dropped, including those written by the first stage in this same call.
        preferencesEditor.remove("notification.token")
        preferencesEditor.remove("notification.state")
        preferencesEditor.remove("notification.desire")
        preferencesEditor.apply()
    }
}
