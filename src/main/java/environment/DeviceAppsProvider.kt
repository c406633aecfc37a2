package environment

import android.content.Context
import android.content.pm.ApplicationInfo
import app.config.AppConfig
import com.ixtenix.felis.core.info.InstalledAppsProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Supplies the [InstalledAppsProvider] that reads the device's package manager.
 */
class DeviceAppsProvider(private val contextProvider: Provider<Context>) : Factory<InstalledAppsProvider> {
    override fun get(): InstalledAppsProvider = PackageManagerApps(contextProvider.get())

    private class PackageManagerApps(private val context: Context) : InstalledAppsProvider {
        override suspend fun getInstalledApps(includeSystemApps: Boolean, includeDisabled: Boolean): List<ApplicationInfo> =
            withContext(Dispatchers.IO) {
                context.packageManager.getInstalledApplications(0).filter {
                    (includeSystemApps || it.flags and ApplicationInfo.FLAG_SYSTEM == 0) &&
                        (includeDisabled || it.enabled)
                }
            }

        override fun getAppInfo(packageName: String, config: AppConfig): Any =
            context.packageManager.getApplicationInfo(packageName, config.flags)

        override fun getAppVersion(packageName: String, config: AppConfig): Any =
            context.packageManager.getPackageInfo(packageName, config.flags).versionName ?: ""

    }
}
