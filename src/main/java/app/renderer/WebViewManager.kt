/*
 * Lets callers attach an activity, open or destroy a compliance WebView, reach the view and its
 * JavaScript bridge, and push module data to the page.
 */
package app.renderer

import android.app.Activity
import android.webkit.WebView
import com.a11.compliance.core.renderer.ComplianceWebViewActivity
import persistence.JsonParser

interface WebViewManager {

    fun setActivity(activity: ComplianceWebViewActivity?)

    fun destroy()

    fun getBridge(): ComplianceWebAppInterface?

    fun setViewId(id: Int)

    fun getWebView(): WebView?

    fun openWebView(
        activity: Activity,
        url: String,
        complianceData: String?,
        controller: ComplianceRendererController?,
        showProgress: Boolean,
        jsonParser: JsonParser
    ): Boolean

    fun sendModuleData(complianceData: String?)

    /** The id the compliance WebView gets, so a collection finds its own view. */
    fun setRequestCode(id: Int) = setViewId(id)
}
