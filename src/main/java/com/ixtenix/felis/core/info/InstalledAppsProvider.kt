/*
 * Abstracts reading installed applications, by default leaving out system apps and keeping
 * disabled ones, plus per-package lookups that take an AppConfig.
 */
package com.ixtenix.felis.core.info

import android.content.pm.ApplicationInfo
import app.config.AppConfig

interface InstalledAppsProvider {
    suspend fun getInstalledApps(
        includeSystemApps: Boolean = false,
        includeDisabled: Boolean = true,
    ): List<ApplicationInfo>

    fun getAppInfo(packageName: String, config: AppConfig): Any
    fun getAppVersion(packageName: String, config: AppConfig): Any
}
