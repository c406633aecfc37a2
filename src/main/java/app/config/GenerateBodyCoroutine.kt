/*
 * Assembles the config request body from the installed apps that match the config's external app
 * list, plus user and app data.
 */
package app.config

import com.ixtenix.felis.core.config.dto.PostBodyData
import kotlinx.coroutines.withContext

class GenerateBodyCoroutine(private val body: RemoteConfigPostBody) {
    suspend operator fun invoke(): PostBodyData {
        // A null external app list is looked up as empty, on the installed-apps dispatcher.
        val installedApps: List<String> = body.config.getExternalApps().orEmpty().let { externalApps ->
            withContext(body.installedApps.dispatcher) {
                body.installedApps.getInstalledApps(externalApps)
            }
        }
        return PostBodyData(
            installedApps,
            body.getUserData(),
            body.getAppData()
        )
    }
}
