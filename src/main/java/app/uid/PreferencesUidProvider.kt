/*
 * Writes the UID into SharedPreferences under a fixed key; the preferences are only obtained from
 * the Lazy when a save happens.
 */
package app.uid

import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.Lazy

/**
 * Stores the UID in SharedPreferences.
 */
public class PreferencesUidProvider(private val preferences: Lazy<SharedPreferences>) {
    public fun saveUid(uid: String) {
        preferences.get().edit {
            putString(KEY_UID, uid)
        }
    }

    public companion object {
        private const val KEY_UID = "PreferencesUidProvider.uid"
    }
}
