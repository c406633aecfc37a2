package app.prefs

import android.content.SharedPreferences
import app.ads.DeferredAction

/** A preferences file whose entries can be read as one copy. */
class PrefsHolder(val prefs: SharedPreferences) {

    /** A copy of every entry, detached from the preferences' own map. */
    @Suppress("UNCHECKED_CAST")
    fun snapshot(): Map<String, *> = DeferredAction(9, this).invoke() as Map<String, *>
}
