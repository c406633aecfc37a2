/*
 * Acts as the JavaScript bridge for a WebView. The page calls the JavascriptInterface methods,
 * which forward to the controller on the main dispatcher. In the other direction, the native side
 * calls the page's compliance.* functions through javascript: URLs. complianceData is sent to the
 * page when it asks for it. onShown records the page's theme colour and dismisses any
 * progressDialog.
 */
package app.renderer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.dialog.FullscreenDialog
import app.util2.Logger
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import persistence.JsonParser
import java.util.Locale

class ComplianceWebAppInterface(
    private val activity: Activity,
    private val webView: WebView,
    var complianceData: String?, // we need to inject the Compliance Module data to the WebView
    private val controller: ComplianceRendererController,
    mainDispatcher: CoroutineDispatcher,
    private val jsonParser: JsonParser
) {
    /**
     * JavascriptInterface methods run on a WebView background thread, so WebView and controller
     * work is launched here on mainDispatcher. SupervisorJob keeps one failed block from
     * cancelling the others.
     */
    val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    var ready = true
    var progressDialog: FullscreenDialog? = null
    var themeColor = Color.WHITE

    fun dispatchJavascriptMethod(method: String, value: String) {
        val javascriptPrefix = "javascript"
        val complianceJavascriptPrefix = "compliance"
        // For example, method "setFlag" with a quoted JSON value produces
        // "javascript:compliance.setFlag(\"{...}\");". Locale.ROOT keeps the formatting the same
        // whatever the device locale.
        val text = String.format(Locale.ROOT,"$complianceJavascriptPrefix.%s(%s);", method, value)
        val url = String.format(Locale.ROOT, "$javascriptPrefix:%s", text)
        if (Logger.enabled) Logger.fileLogger.log("Dispatching javascript method: '$method'")
        scope.launch {
            webView.loadUrl(url)
        }
    }

    fun sendNetworkState(available: Boolean) {
        if (Logger.enabled) Logger.fileLogger.log("Send network state, available: $available")
        val data = JSONObject()
        data.put("t", "offline")
        data.put("p", !available)
        // JSONObject.quote wraps the object text as a JavaScript string literal, so the page
        // receives a string rather than an object.
        dispatchJavascriptMethod("setFlag", JSONObject.quote(data.toString()))
    }

    fun sendScreenOrientation(orientation: String) {
        val data = JSONObject()
        data.put("t", "screenOrientation") // t for type
        data.put("p", orientation)
        dispatchJavascriptMethod("setFlag", JSONObject.quote(data.toString()))
    }

    // - WebView Bridge
    @JavascriptInterface
    fun getComplianceModuleData() {
        if (Logger.enabled) Logger.fileLogger.log("getComplianceModuleData")
        dispatchJavascriptMethod("onComplianceModuleData", JSONObject.quote(complianceData))
    }

    @JavascriptInterface
    fun onShown(resultJson: String) {
        if (Logger.enabled) Logger.fileLogger.log("onShown - resultJson = $resultJson")
        // Invalid JSON throws IllegalStateException on the bridge thread, before anything is
        // launched.
        val data = jsonParser.fromJson(PreferenceCollectorConfig::class.java, resultJson) ?: error("Received invalid json: '$resultJson'")

        scope.launch {
            // Color.parseColor throws IllegalArgumentException for colour strings it cannot parse,
            // so the controller callback and the dialog dismissal are skipped.
            themeColor = Color.parseColor(data.color)
            controller.onShown(data.data)
            progressDialog?.let {
                it.dismiss()
                progressDialog = null
            }
        }
    }

    @JavascriptInterface
    fun closeWebApp(success: Boolean) {
        scope.launch {
            controller.onDismissed()
        }
    }

    @JavascriptInterface
    fun onResult(resultJson: String) {
        if (Logger.enabled) Logger.fileLogger.log("onResult - resultJson = $resultJson")

        scope.launch {
            // Parsing and listener dispatch happen in the controller, on the main dispatcher.
            controller.onResult(resultJson)
        }
    }

    @JavascriptInterface
    fun openExternalUrl(url: String) {
        if (Logger.enabled) Logger.fileLogger.log("openExternalUrl - url = $url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }

    /** The page's background colour, for the screen behind the WebView. */
    val themeBackgroundColor: Int
        get() = themeColor
}
