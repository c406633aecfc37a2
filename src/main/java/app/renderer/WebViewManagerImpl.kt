/*
 * Holds at most one compliance WebView and its JavaScript bridge. openWebView builds and stores
 * both, and destroy releases them so another view can be opened. The getters and sendModuleData
 * assert the main thread, and sendModuleData needs a successful openWebView first.
 */
package app.renderer

import android.app.Activity
import android.util.AndroidRuntimeException
import android.webkit.WebView
import app.dialog.FullscreenDialog
import compliance.core.Debug
import app.util2.Logger
import com.a11.compliance.core.renderer.ComplianceWebViewActivity
import com.ixtenix.talkingtomfriendsworld.cc.R
import androidx.webkit.WebViewAssetLoader
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import persistence.JsonParser
import org.json.JSONObject

class WebViewManagerImpl (
    private val internalStoragePath: dagger.Lazy<File>,
    private val mainDispatcher: CoroutineDispatcher
) : WebViewManager {
    private var webView: WebView? = null
    private var bridge: ComplianceWebAppInterface? = null
    private var viewId: Int? = null
    private var activity: ComplianceWebViewActivity? = null

    override fun setActivity(activity: ComplianceWebViewActivity?) {
        this.activity = activity
    }

    override fun destroy() {
        Debug.assertMainThread()

        // Unlinks the activity from its manager before closing it.
        activity?.apply {
            webViewManager.setActivity(null)
            closeActivity()
        }
        webView?.destroy()
        webView = null
        // Cancels the bridge's coroutine scope so its work ends with the view.
        bridge?.scope?.cancel()
        bridge = null
    }

    override fun getBridge(): ComplianceWebAppInterface? {
        Debug.assertMainThread()
        return bridge
    }

    override fun setViewId(id: Int) {
        viewId = id
    }

    override fun getWebView(): WebView? {
        Debug.assertMainThread()
        return webView
    }

    override fun openWebView(
        activity: Activity,
        url: String,
        complianceData: String?,
        controller: ComplianceRendererController?,
        showProgress: Boolean,
        jsonParser: JsonParser
    ): Boolean  {
        Debug.assertMainThread()
        // Opening a second view without destroy in between throws IllegalStateException.
        check(webView == null)

        // Creating a WebView throws AndroidRuntimeException when no system WebView is available.
        // That case returns false and leaves every field unchanged.
        val newWebView = try {
            WebView(activity)
        } catch (ex: AndroidRuntimeException) {
            if (Logger.enabled) Logger.fileLogger.log("WebView is not available")
            return false
        }

        // A null controller throws here, after the WebView is built but before anything is stored.
        val newBridge = ComplianceWebAppInterface(
            activity,
            newWebView,
            complianceData,
            checkNotNull(controller),
            mainDispatcher,
            jsonParser
        )

        if (showProgress) {
            // A dialog already on the bridge is reused; a new one is built only when none is set.
            if (newBridge.progressDialog == null) {
                val progress = FullscreenDialog(activity, R.style.Compliance_Dialog)
                progress.setContentView(R.layout.compliance_progress_indicator)
                newBridge.progressDialog = progress
            }
            newBridge.progressDialog?.show()
        }

        val appContext = activity.applicationContext

        val routes = listOf(
            "/assets/" to WebViewAssetLoader.AssetsPathHandler(appContext),
            "/storage/" to WebViewAssetLoader.InternalStoragePathHandler(
                appContext,
                internalStoragePath.get()
            )
        )

        // Folds both routes into one loader: /assets/ serves app assets, and /storage/ serves
        // files under the internal storage path.
        val routeTable = routes.fold(WebViewAssetLoader.Builder()) { builder, (basePath, handler) -> builder.addPathHandler(basePath, handler) }.build()

        newWebView.webViewClient = PathRoutingWebViewClient(routeTable)
        newWebView.webChromeClient = LoggingWebChromeClient()
        newWebView.setInitialScale(0)
        newWebView.settings.javaScriptEnabled = true
        newWebView.isFocusable = true
        // Without a prior setViewId, the view gets id 0.
        newWebView.id = viewId?: 0
        newWebView.requestFocus()
        // The bridge is registered before loadUrl, so the loaded page can call complianceBridge.
        newWebView.addJavascriptInterface(newBridge, "complianceBridge")
        newWebView.loadUrl(url)

        // Fields are set only after setup succeeds, so an early return or throw leaves webView
        // null.
        webView = newWebView
        bridge = newBridge

        return true
    }

    override fun sendModuleData(complianceData: String?) {
        Debug.assertMainThread()

        // Throws if no view is open. The data is quoted as a JSON string literal before the page's
        // onComplianceModuleData receives it.
        checkNotNull(bridge).apply {
            this.complianceData = complianceData
            dispatchJavascriptMethod("onComplianceModuleData", JSONObject.quote(this.complianceData))
        }
    }
}
