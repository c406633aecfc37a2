package compliance.environment

import android.content.Context
import com.ixtenix.felis.core.networking.ExternalNetworkingService
import dagger.internal.Provider

/**
 * What the compliance component needs from the app: its context and networking. Set up by the
 * public facade's load(context); the networking service is handed in by the app's component.
 */
abstract class AppComponent2 {
    companion object {
        @Volatile
        private var instance: AppComponent? = null

        @JvmStatic
        fun get(): AppComponent = checkNotNull(instance) { "Compliance AppContext is not set up; load(context) first" }

        /** The app's networking service; the app's component sets it when it builds one. */
        @JvmStatic
        @Volatile
        var externalNetworkingService: Provider<ExternalNetworkingService>? = null

        @JvmStatic
        fun init(context: Context) {
            instance = AppComponent(context.applicationContext ?: context) {
                checkNotNull(externalNetworkingService) { "No networking service handed to compliance" }.get()
            }
        }
    }
}

class AppComponent(
    @JvmField val context: Context,
    @JvmField val externalNetworkingService: Provider<ExternalNetworkingService>,
) : AppComponent2()
