/*
 * One callback type whose behaviour is chosen by switchingId, with firstArg and secondArg cast to
 * what each branch expects. Branch 0 hands a PermissionRequestResult built from the stored
 * arguments to the listener passed as p1. Branch 1 navigates a stored destination on a
 * FragmentActivity. Any other id forwards a fullscreen-video close message to the engine bridge.
 */
package app.permissions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.core.DestinationHolder
import app.util.StringChecks
import com.ixtenix.felis.MainActivity
import com.ixtenix.felis.permissions.Permission
import com.ixtenix.felis.permissions.PermissionRequester

class PermissionCallbackLambda(
    private val switchingId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // An argument of the wrong type for the chosen branch throws ClassCastException only when
        // invoke runs.
        when (this.switchingId) {
            0 -> (p1 as PermissionRequester.PermissionResultListener).onResult(
                PermissionRequester.PermissionRequestResult(firstArg as Permission, secondArg as PermissionState, false)
            )
            1 -> {
                // p1 is only cast here; the navigation itself uses secondArg.
                p1 as Activity
                (firstArg as DestinationHolder).destination.navigate(secondArg as FragmentActivity)
            }
            else -> {
                val value = p1 as String?
                val activity = secondArg as MainActivity
                // The message is sent only when firstArg passes StringChecks.isValid; a null p1 is
                // sent as an empty string.
                if (StringChecks.isValid(firstArg as String)) {
                    activity.getEngineBridge().sendMessage("NativeInterface", "_OnFullscreenVideoClose", value ?: "")
                }
            }
        }
    }
}
