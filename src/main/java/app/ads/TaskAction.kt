/*
 * Dispatches deferred jobs in the same form as DeferredAction: taskId selects a branch, payload is
 * cast to that branch's type, and the result comes back as Any?. The branches send an engine
 * message, open a preferences file, run a callback, pause the main activity, resolve
 * advertising-id reflection targets and clear the app's user data.
 */
package app.ads

import android.app.ActivityManager
import android.content.Context
import adid.LazyClassHolder
import analytics.Analytics
import appstate.AppStateTracker
import app.util2.Logger
import com.ixtenix.felis.MainActivity
import com.ixtenix.felis.core.session.SessionState
import com.ixtenix.felis.userstate.UserStateImpl

class TaskAction(
    val taskId : Int,
    val payload : Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (taskId) {
             0 -> {
                (payload as FelisInventoryBinding).engineMessenger.send("NativeInterface", "_OnInterstitialAdLoaded", "")
                Unit
            }

             1 -> {
                val context = payload as Context
                context.getSharedPreferences("FelisBugsnag", Context.MODE_PRIVATE)
            }

            // A null payload yields null without error; otherwise the callback runs.
            2 -> {
                (payload as (() -> Unit)?)?.invoke()
            }

             3 -> {
                val activity = payload as MainActivity
                // FLAG_SHOW_WHEN_LOCKED | FLAG_DISMISS_KEYGUARD
                activity.window.clearFlags(4718592)
                // The activity is paused before the session is marked inactive and analytics
                // paused, and APP_PAUSED is recorded last.
                activity.pause()
                SessionState.isActive = false
                Analytics.getInstance().pause()
                activity.appStateMetadataTracker.track(AppStateTracker.AppState.APP_PAUSED)
                Unit
            }

             4 -> {
                val result = runCatching {
                    // The $ form names the nested Info class for Class.forName; on failure the
                    // task returns null.
                    Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient\$Info")
                }
                val error = result.exceptionOrNull()
                if (error != null) {

                    val message = "Can't load Google advertising id implementation: " + error.message
                    if (Logger.enabled) {
                        Logger.fileLogger.log(message)
                    }
                }
                result.getOrNull()
            }
             5 -> {
                val holder = payload as LazyClassHolder
                val method = runCatching {
                    // A null advertisingIdInfoClass makes checkNotNull throw inside runCatching,
                    // so the task returns null.
                    checkNotNull(holder.advertisingIdInfoClass).getMethod("isLimitAdTrackingEnabled")
                }
                val error = method.exceptionOrNull()
                if (error != null) {

                    val message = "Can't load Huawei advertising id implementation: " + error.message
                    if (Logger.enabled) {
                        Logger.fileLogger.log(message)
                    }
                }
                method.getOrNull()
            }
             else -> {
                 // Any taskId other than 0 to 5 clears the application's user data, and the
                 // Boolean result is discarded.
                 val activity = (payload as UserStateImpl).activity
                 val systemService = activity.getSystemService("activity")
                (systemService as ActivityManager).clearApplicationUserData()
                Unit
            }
        }
    }
}
