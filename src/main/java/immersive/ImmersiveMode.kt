package immersive

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

/** Full-screen game mode of one activity: system bars hidden, shown again by a swipe. */
class ImmersiveMode(private val activity: Activity) {
    val window: Window
        get() = activity.window

    /** The view immersive mode is applied to; the activity's decor view until [attachTo]. */
    var contentView: View = activity.window.decorView
        private set

    fun attachTo(view: View) {
        contentView = view
        ImmersiveModeUtils.enterImmersiveMode(window, view)
    }
}

object ImmersiveModeUtils {
    @JvmStatic
    fun enterImmersiveMode(window: Window, contentView: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                it.hide(WindowInsets.Type.systemBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            contentView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
