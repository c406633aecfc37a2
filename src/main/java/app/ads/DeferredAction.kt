/*
 * Runs one of several unrelated jobs chosen by taskId, casting payload to the type that job needs
 * and returning its result as Any?. A caller builds an instance with a task number and payload,
 * then invokes it like a function. Instances share no state, so calls need no particular order.
 */
package app.ads

import android.app.ActivityManager
import android.content.Context
import com.ixtenix.felis.navigation.findNavigation
import androidx.fragment.app.FragmentActivity
import app.ads3.AdsProviderImpl
import adid.LazyClassHolder
import coreutil.forEachSynchronized
import app.device.MemoryProvider
import destination.NavDestination
import app.prefs.PrefsHolder
import app.promo.PromoNewsBindingImpl
import app.scoped.ServiceInterface
import app.toggle.ToggleHolder
import app.util2.Logger
import authentication.core.AuthenticationCore
import com.ixtenix.felis.userstate.UserStateImpl
import com.ixtenix.talkingtomfriendsworld.cc.R
import java.util.ServiceLoader

class DeferredAction(
    val taskId : Int,
    val payload : Any?,
) : () -> Any? {

    override fun invoke(): Any? {

        // when matches by value, so listing 0 and 5 last changes nothing; any taskId outside 0 to
        // 10 reaches the else branch, and a payload of the wrong type makes invoke throw.
        return when (taskId) {

            1 -> {
                // If contextRef.get() yields null, the cast to ActivityManager fails and invoke
                // throws instead of returning a size.
                val activityManager = (payload as MemoryProvider).contextRef.get()?.getSystemService("activity") as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo().also {
                    activityManager.getMemoryInfo(it)
                }
                // Dividing bytes twice by 1024 gives whole MiB: 4294967296 / 1024 / 1024 = 4096,
                // with integer division dropping any remainder.
                val i = 1024
                (memoryInfo.totalMem / i / i).toInt()
            }

            2 -> {
                (payload as PromoNewsBindingImpl).engineMessenger.send("PromoNewsPlugin", "SetNewsReady", "false")
                Unit
            }

            3 -> {
                (payload as AuthenticationCore).stateListeners.forEachSynchronized { it.onProfileDataDeletedRequest() }
                Unit
            }

            4 -> {
                val activity = payload as FragmentActivity
                val implementations = ArrayList<ServiceInterface>()
                // load(activity) runs on each discovered implementation before the count is
                // checked, so with two found, both are loaded and then the exception is thrown;
                // with none, null is returned.
                for (implementation in ServiceLoader.load(ServiceInterface::class.java, ServiceInterface::class.java.classLoader)) {
                    implementation.load(activity)
                    implementations.add(implementation)
                }
                if (implementations.size > 1) {
                    throw IllegalStateException(
                        "Multiple implementations available when expecting only one for: '" + ServiceInterface::class.java.name + "'"
                    )
                }
                implementations.firstOrNull()
            }

            6 -> {
                // payload is unused here; a missing class or method is captured by runCatching
                // rather than thrown.
                val method = runCatching {
                    Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                        .getMethod("getAdvertisingIdInfo", Context::class.java)
                }
                val error = method.exceptionOrNull()
                if (error != null) {
                    val message = "Can't load Google advertising id implementation: " + error.message
                    // The failure is written only when logging is enabled; either way the task
                    // returns null.
                    if (Logger.enabled) {
                        Logger.fileLogger.log(message)
                    }
                }
                method.getOrNull()
            }

            7 -> {
                val holder = payload as LazyClassHolder
                val method = runCatching {
                    // checkNotNull turns a null advertisingIdInfoClass into an
                    // IllegalStateException, which runCatching captures, so the task returns null.
                    checkNotNull(holder.advertisingIdInfoClass).getMethod("getId")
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

            8 -> {
                (payload as AdsProviderImpl).loader?.load()
            }

            9 -> {
                // Copying into a new HashMap gives the caller a snapshot that later preference
                // writes do not alter.
                HashMap((payload as PrefsHolder).prefs.all)
            }

            10 -> {
                (payload as Context).getSharedPreferences("FelisRemoteConfigMetaData", 0)
            }

            0 -> {
                (payload as FelisInventoryBinding).engineMessenger.send("NativeInterface", "_OnOfflineBannerAdClicked", "")
                Unit
            }

            5 -> {
                (payload as ToggleHolder).isEnabled()
            }

            else -> {
                // Fallback branch: shows a dialog built from the clean-data failure strings.
                val activity = (payload as UserStateImpl).activity

                activity.findNavigation().navigate(
                    NavDestination.Dialog(
                        title = activity.getString(R.string.fls_user_state_clean_data_fail_title),
                        message = activity.getString(R.string.fls_user_state_clean_data_fail_content),
                        buttonText = activity.getString(R.string.fls_user_state_clean_data_fail_button)
                    ), 157)
                Unit
            }
        }
    }
}
