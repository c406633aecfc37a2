/*
 * Dialog that is laid out edge to edge and made non-focusable only while it is being shown.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import app.util2.enableEdgeToEdge

class FullscreenDialog(context: Context?, themeResId: Int) : Dialog(context, themeResId) {
    override fun show() {
        // Throws IllegalStateException if the dialog has no window.
        val window = checkNotNull(window)

        // show the dialog without focus first, then make it focusable again
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        enableEdgeToEdge(window, window.decorView)

        super.show()

        // Clearing the flag after super.show() restores normal input focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
