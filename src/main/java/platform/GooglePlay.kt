package platform

import android.content.Context
import android.content.pm.PackageManager

/** The Google Play Store app on the device. */
object GooglePlay {
    const val PACKAGE_NAME = "com.android.vending"

    /** True when the Play Store app is installed (and so can take store intents). */
    fun isAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PACKAGE_NAME, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
