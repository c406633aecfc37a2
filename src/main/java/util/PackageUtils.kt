package util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/** Package manager look-ups of the news code. */
object PackageUtils {
    /** True when [packageName] is installed; an empty or null name is never installed. */
    @JvmStatic
    fun isInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun getPackageInfo(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo =
        packageManager.getPackageInfo(packageName, flags)
}
