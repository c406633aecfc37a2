/*
 * Chooses and remembers the app's base URL. resolve puts discovery hostnames ahead of the regional
 * defaults and wraps them in an executor whose selection callback stores the chosen host in shared
 * preferences. baseUrl reads that stored host, or falls back to the first regional default, and
 * clear deletes it so the fallback applies again.
 */
package service.discovery

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import appstate.ApplicationState
import coreutil.AppStoreGroup
import discoverydata.ServiceDiscoveryResponse
import javax.inject.Provider
import java.util.Locale

class AppBaseUrlStore(
    private val context: Context,
    private val applicationState: ApplicationState,
    private val prefs: Provider<SharedPreferences>
) : HostnameResolver {

    override fun resolve(serviceDiscoveryResponse: ServiceDiscoveryResponse?): HostnamePriorityListExecutor {
        val hostnameList = serviceDiscoveryResponse?.hostnames ?: emptyList()

        val defaultHostNames = if (isChinaRegion()) {
            ServiceDiscoveryDefaults.CN_HOST_NAMES
        } else {
            ServiceDiscoveryDefaults.DEFAULT_HOST_NAMES
        }

        // toSet keeps the first occurrence in order, so duplicates drop out while discovery hosts
        // stay first, e.g. [b, a] + [a, c] gives [b, a, c].
        val hostnames = (hostnameList + defaultHostNames).toSet().toList()

        return HostnamePriorityListExecutor(
            applicationState = applicationState,
            hostnames = hostnames,
            onSelected = { host ->
                prefs.get().edit {
                    putString("ServiceDiscovery.appBaseUrl", host)
                }
            }
        )
    }

    override val baseUrl: String
        get() = prefs.get().getString("ServiceDiscovery.appBaseUrl", null) ?: if (isChinaRegion()) {
            ServiceDiscoveryDefaults.CN_HOST_NAMES[0]
        } else {
            ServiceDiscoveryDefaults.DEFAULT_HOST_NAMES[0]
        }

    fun isChinaRegion(): Boolean {
        val lang = Locale.getDefault().language
        // The region is re-checked on every call from the current default locale and store group,
        // so a locale change alters later results.
        if (lang.startsWith("zh") || AppStoreGroup.isChinaStore(context)) {
            return true
        }

        return false
    }

    override fun clear() {
        prefs.get().edit {
            remove("ServiceDiscovery.appBaseUrl")
        }
    }
}
