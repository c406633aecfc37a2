/*
 * Functional interface, so a lambda can implement writeConfig(context, sharedPreferences, ts).
 */
package coreutil

import android.content.Context
import android.content.SharedPreferences

fun interface PreferenceWriter {
    fun writeConfig(context: Context, sharedPreferences: SharedPreferences, ts: Long)
}
