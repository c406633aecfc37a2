package apicompat

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/** Android 14 behaviour of the main activity: no transition animation when it opens or closes. */
object Api34Compat {
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    @JvmStatic
    fun setUp(activity: Activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
    }
}
