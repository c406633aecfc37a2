package info

import android.content.Context
import androidx.webkit.WebViewCompat
import coreutil.SigningCertificates.getAppSignatures
import environment.EnvironmentInfo

/**
 * What crash reports tell about the installed app and the device: the signing certificate, the
 * user id, the store build and the system WebView.
 */
class DeviceInfo(private val context: Context, private val environment: EnvironmentInfo) {
    /** The SHA-1 fingerprint of the app's signing certificate in hex; null when it cannot be read. */
    fun getCertificateFingerprint(): String? = context.getAppSignatures(context.packageName).firstOrNull()

    /** The app's user id; null before one is known. */
    fun getUid(): String? = environment.uid

    /** The store group the build is made for (felis_app_store_group). */
    fun getAppStoreId(): String = environment.getStoreGroup()

    fun getSystemInfo(): SystemInfo = SystemInfo(context)

    class SystemInfo(private val context: Context) {
        /** The WebView package the system uses; null when there is none. */
        fun getWebViewInfo(): WebViewInfo? =
            WebViewCompat.getCurrentWebViewPackage(context)?.let { WebViewInfo(it.versionName, it.packageName) }
    }

    data class WebViewInfo(val version: String?, val packageName: String)
}
