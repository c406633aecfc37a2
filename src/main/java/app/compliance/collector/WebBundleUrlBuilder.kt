/*
 * Builds the URL that opens a page of the local compliance web bundle. A stored flag chooses
 * between the downloaded copy in storage and the one in assets. The caller's query parameters are
 * appended first, then device, app and session parameters, and finally `subPage` is added as a
 * fragment.
 */
package app.compliance.collector

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import app.util2.getPackageInfoCompat
import com.a11.compliance.core.collector.Initiator
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.core.ComplianceSettingsRepository

class WebBundleUrlBuilder(
    private val subPage: String,
    private val queryParams: Map<String, String>? = emptyMap(),
    private val initiator: Initiator? = null,
    private val settingsRepository: ComplianceSettingsRepository,
    private val sharedPreferences: SharedPreferencesDataProvider,
) {

    fun buildUrl(context: Context): String {
        // Falls back to an empty string when no state has been cached.
        val uid = settingsRepository.cachedState ?: ""
        val packageName = context.packageName
        val packageManager = context.packageManager
        // versionName can be null, which is why it is replaced with an empty string below.
        val version = packageManager.getPackageInfoCompat(packageName).versionName
        val settingsData = settingsRepository.settingsData

        val deviceInfo = context.resources.configuration
        val orientation =
            if (deviceInfo.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                "landscape"
            } else {
                "portrait"
            }
        // Made mutable so that "iS" can be added when an initiator is given.
        val queryParameterMap = mapOf(
            "os" to "Android",
            "oV" to Build.VERSION.RELEASE,
            "aID" to packageName,
            "appVersion" to (version ?: ""),
            "aL" to settingsData.appLanguage,
            "sN" to (settingsData.sessionId ?: ""),
            "cmV" to "5.1.0",
            "o" to orientation,
            "uid" to uid,
            "debug" to settingsData.isTestMode.toString(),
        ).toMutableMap()
        // Stores the enum constant's name, for example "PREFERENCE_SETTINGS". The key is omitted
        // when the initiator is null.
        initiator?.let {
            queryParameterMap["iS"] = it.name
        }

        val isRemoteWebBundleAvailable = sharedPreferences.getBoolean("O7Compliance_IsRemoteWebBundleAvailable", false)
        // A downloaded bundle is served from storage, the bundled one from assets
        val webBundleUrl = if (isRemoteWebBundleAvailable) {
            "https://appassets.androidplatform.net/storage/o7compliance/index.html"
        } else {
            "https://appassets.androidplatform.net/assets/o7compliance/index.html"
        }

        // appendQueryParameter adds each pair and does not replace earlier ones, so a key in both
        // maps appears twice, with the caller's value first.
        val uri = Uri.parse(webBundleUrl).buildUpon().apply {
            queryParams?.forEach {
                appendQueryParameter(it.key, it.value)
            }
            queryParameterMap.forEach {
                appendQueryParameter(it.key, it.value)
            }
        }.build()

        // The built string ends with the query, so the slash is appended right after the last
        // parameter. For example, with subPage "settings" the URL ends in
        // "debug=false/#settings/".
        var url = uri.toString()
        if (!url.endsWith("/")) {
            url += "/"
        }
        url += "#$subPage/"
        return url
    }

    fun build(context: Context): String = buildUrl(context)
}
