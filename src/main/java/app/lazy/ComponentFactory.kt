/*
 * Builds or fetches one object per kind code, exposed as a no-argument function so values can be
 * produced on demand. The branches range from creating error-reporting components, which yield
 * null instead of throwing when construction fails, to assembling the display-obstructions object
 * from CoreComponent, to reading values through a target such as an alarm manager or stored
 * preferences. The target's expected type depends on kind, and a mismatch raises
 * ClassCastException.
 */
package app.lazy

import notificationscheduling.NotificationScheduler as AlarmServiceProvider
import android.app.Activity
import android.app.AlarmManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import dagger.internal.Preconditions
import androidx.lifecycle.lifecycleScope
import buglyreporting.BuglyErrorReportingComponent
import errorreporting.bugsnag.AppServices
import callbacks.CallbackGroup
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import com.a11.compliance.core.data.internal.sharedpreferences.SpecificSharedPreference
import com.ixtenix.engine.gamewall.GameWallBindingImpl
import core.CoreComponent
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import obstructions.DisplayObstructionsImpl
import json.JsonTypes
import obstructionproviders.AndroidApiObstructionsProvider
import obstructionproviders.AndroidApiObstructionsProviderFactory
import obstructionproviders.CompositeObstructionsProvider
import obstructionproviders.ConfigObstructionsProvider
import obstructionproviders.SessionObstructionsProvider
import obstructionproviders.SessionSafeAreaProvider
import app.promo.NewsClosedResetListener
import app.promo.PromoNewsBindingImpl
import lornetia.LorneTiaController
import lornetia.LorneTiaLogger

class ComponentFactory(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as GameWallBindingImpl).logger
            Unit
        }
        // runCatching turns any exception from CoreComponent.getInstance or the constructor into a
        // null result.
        1 -> runCatching {
            BuglyErrorReportingComponent(CoreComponent.getInstance())
        }.getOrNull()
        2 -> runCatching {
            AppServices(CoreComponent.getInstance())
        }.getOrNull()
        3 -> {
            LorneTiaLogger.log("Splash ad loaded")
            val controller = target as LorneTiaController
            val deferred = controller.splashDeferred
            // The deferred is completed and then cleared, so a repeated call finds null and does
            // nothing more.
            if (deferred != null) {
                deferred.complete(Unit)
                controller.splashDeferred = null
            }
            Unit
        }
        4 -> {
            val binding = target as PromoNewsBindingImpl
            // ActionHandler kind 3 ignores the string it is given and sends SetNewsReady with
            // false to the PromoNewsPlugin; the cast to (String) -> Unit is unchecked.
            binding.ads.autoNews.show(
                ActionHandler(3, binding) as (String) -> Unit,
                NewsClosedResetListener(binding),
                CallbackGroup(2, binding),
            )
            Unit
        }
        // A null capabilities object makes the safe call yield null, and comparing with true turns
        // that into false.
        5 -> (target as NetworkCapabilities?)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        6 -> {
            val activity = target as Activity
            val component = CoreComponent.getInstance()
            val componentActivity = activity as ComponentActivity
            val lifecycleScope = componentActivity.lifecycleScope
            val componentProvider = InstanceFactory.create(component)
            // DoubleCheck memoizes the factory, so both get() calls below return the same
            // AndroidApiObstructionsProvider instance.
            val androidApiProvider: Provider<AndroidApiObstructionsProvider> =
                DoubleCheck.provider(AndroidApiObstructionsProviderFactory(componentProvider))
            val dispatcher = component.getDefaultDispatcher()
            // Throws if the component handed back null instead of a dispatcher, before any object
            // is built.
            Preconditions.checkNotNullFromComponent(dispatcher)
            val androidApiObstructionsProvider = androidApiProvider.get()
            val config = component.config()
            Preconditions.checkNotNullFromComponent(config)
            val listedAndroidApiObstructionsProvider = androidApiProvider.get()
            val sessionObstructionsProvider = SessionObstructionsProvider(component.session())
            val sessionSafeAreaProvider = SessionSafeAreaProvider(component.session())
            // The composite holds five providers in a fixed order: config with true, the Android
            // API provider, session, config with false, then the session safe area.
            val obstructionsProvider = CompositeObstructionsProvider(
                listOf(
                    ConfigObstructionsProvider(config, true),
                    listedAndroidApiObstructionsProvider,
                    sessionObstructionsProvider,
                    ConfigObstructionsProvider(config, false),
                    sessionSafeAreaProvider,
                )
            )
            val displayConfig = component.config()
            Preconditions.checkNotNullFromComponent(displayConfig)
            // The same Android API provider instance is passed both on its own and inside the
            // composite.
            DisplayObstructionsImpl(
                componentActivity,
                lifecycleScope,
                dispatcher,
                androidApiObstructionsProvider,
                obstructionsProvider,
                displayConfig,
            )
        }
        // Looks up the alarm service by its string name and casts the result to AlarmManager.
        7 -> (target as AlarmServiceProvider).context.getSystemService("alarm") as AlarmManager
        else -> {
            val provider = target as SharedPreferencesDataProvider
            // A missing key skips decoding; a missing value or a null decode result both fall
            // through to a new empty LinkedHashMap.
            provider.hiddenPreferences.getString("O7Compliance_SpecificSharedPrefsMap", null)?.let { json ->
                val type = JsonTypes.parameterizedType(
                    Map::class.java,
                    String::class.java,
                    SpecificSharedPreference::class.java,
                )
                provider.jsonParser.decode(type, json) as Map<*, *>?
            } ?: LinkedHashMap<String, SpecificSharedPreference>()
        }
    }
}
