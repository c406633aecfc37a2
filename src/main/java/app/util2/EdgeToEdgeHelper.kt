package app.util2

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.e0_2
import androidx.core.view.g1_2
import androidx.core.view.s1_2
import androidx.core.view.t1_2
import androidx.core.view.u1_2
import androidx.core.view.v1_2

/**
 * Enables the edge-to-edge mode for the window and adjusts the system bars.
 * @param window The activity window.
 * @param contentView The root view of the content.
 */
fun enableEdgeToEdge(window: Window, contentView: View) {
    g1_2.a(window, false)

    val windowInsetsControllerCompat = e0_2(contentView)

    // Branches run newest first: R and above, then O up to R, then everything older.
    val insetsController: v1_2 = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            u1_2(window, windowInsetsControllerCompat)
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            t1_2(window, windowInsetsControllerCompat)
        }

        else -> {
            s1_2(window, windowInsetsControllerCompat)
        }
    }
    // The controller wraps the content view, so the same window and view reach every branch.
    insetsController.t(WindowInsetsCompat.Type.systemBars())
    insetsController.z()
}
