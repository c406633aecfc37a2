package com.a11.compliance.core.data.internal.sharedpreferences

import android.content.SharedPreferences

/**
 * Moves compliance values that older versions kept in the app's default preferences into the
 * private compliance file. Runs once per store; the version key records that it ran.
 */
class SharedPreferenceMigrator {

    fun migrate(defaultPreferences: SharedPreferences, privatePreferences: SharedPreferences) {
        if (privatePreferences.getInt(VERSION_KEY, 0) >= VERSION) return
        val editor = privatePreferences.edit()
        val legacy = defaultPreferences.edit()
        defaultPreferences.all.forEach { (key, value) ->
            if (!key.startsWith("O7Compliance")) return@forEach
            // A value already in the private file is newer than the legacy copy.
            if (!privatePreferences.contains(key)) {
                editor.putValue(key, value)
            }
            legacy.remove(key)
        }
        editor.putInt(VERSION_KEY, VERSION).apply()
        legacy.apply()
    }

    companion object {
        const val VERSION_KEY = "O7Compliance_PreferencesVersion"
        const val VERSION = 1
    }
}

/** Writes a value of any preference type; null removes the key. */
internal fun SharedPreferences.Editor.putValue(key: String, value: Any?): SharedPreferences.Editor {
    when (value) {
        null -> remove(key)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putFloat(key, value.toFloat())
        is String -> putString(key, value)
        is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
        else -> putString(key, value.toString())
    }
    return this
}
