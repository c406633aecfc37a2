/*
 * Wraps two PackageManager lookups so callers can pass plain Int flags on every API level. From
 * TIRAMISU on, the flags are widened to Long and wrapped in the typed flag objects; below that,
 * the older Int overloads are called.
 */
package app.util2

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    else
        getPackageInfo(packageName, flags)

fun PackageManager.queryIntentActivitiesCompat(intent: Intent, flags: Int = 0): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    else
        queryIntentActivities(intent, flags)
