/*
 * Delays opening the private BUGSNAG preferences file until it is first read.
 */
package errorreporting.bugsnag

import android.content.Context

class SharedPreferencesHolder(context: Context) {
    val preferences = lazy { context.getSharedPreferences("BUGSNAG", Context.MODE_PRIVATE) }
}
