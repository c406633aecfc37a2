package app.config

import com.ixtenix.felis.core.info.InstalledAppsProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Finds which of the publisher's apps named by the config are installed on the device.
 */
class InstalledApps(
    private val installedAppsProvider: InstalledAppsProvider,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * The entries of [packageNames] that are installed, in the order given.
     */
    suspend fun getInstalledApps(packageNames: List<String>): List<String> {
        if (packageNames.isEmpty()) return emptyList()
        val installed = installedAppsProvider.getInstalledApps().mapTo(HashSet()) { it.packageName }
        return packageNames.filter { it in installed }
    }
}
