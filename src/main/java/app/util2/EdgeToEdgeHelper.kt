package app.util2

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Enables the edge-to-edge mode for the window and adjusts the system bars.
 * @param window The activity window.
 * @param contentView The root view of the content.
 */
fun enableEdgeToEdge(window: Window, contentView: View) {
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // The compat controller picks the implementation for the running API level itself.
    val insetsController = WindowInsetsControllerCompat(window, contentView)
    // The controller wraps the content view, so the same window and view reach every branch.
    insetsController.hide(WindowInsetsCompat.Type.systemBars())
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}
