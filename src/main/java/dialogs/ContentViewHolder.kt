package dialogs

import android.app.Activity
import android.view.View

/** The full-screen content view of an activity, set once its layout is in place. */
class ContentViewHolder(val activity: Activity) {
    var contentView: View? = null
        private set

    fun bind(view: View) {
        contentView = view
    }
}

/** Keeps an activity's content full screen (system bars hidden). */
object ContentViewUtils {
    @JvmStatic
    fun apply(activity: Activity, contentView: View?) {
        immersive.ImmersiveModeUtils.enterImmersiveMode(activity.window, contentView ?: activity.window.decorView)
    }
}
