package focus

import android.app.Activity

/** Tells [onChanged] whenever the activity's window focus changes since the last [update]. */
class FocusTracker(private val activity: Activity, private val onChanged: (Boolean) -> Unit) {
    private var focused: Boolean? = null

    fun update() {
        val now = activity.hasWindowFocus()
        if (focused != now) {
            focused = now
            onChanged(now)
        }
    }
}
