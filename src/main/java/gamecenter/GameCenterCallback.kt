package gamecenter

import androidx.fragment.app.FragmentActivity
import nativedialog.DialogListener

/**
 * What the game services client reports back to the activity. Kind 0: a game services screen was
 * closed (or could not open); the registered cancel callback hears of it on the UI thread.
 */
class GameCenterCallback(val activity: FragmentActivity, val kind: Int) {
    @Volatile
    var cancelCallback: DialogListener.DialogCancelCallback? = null

    fun onScreenClosed() {
        when (kind) {
            0 -> activity.runOnUiThread { cancelCallback?.onCancel() }
            else -> throw IllegalStateException("Unknown game center callback kind $kind")
        }
    }
}
