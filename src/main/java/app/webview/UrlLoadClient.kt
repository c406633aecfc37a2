/*
 * Tracks the URL of the page being loaded so that visibility and error callbacks fire only for
 * that page, and sends some social links out of the WebView. onPageStarted sets currentUrl,
 * onPageCommitVisible calls onPageVisible while it still matches, and a matching error clears it,
 * so onError runs at most once per load.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import app.lazy.MultiTaskSupplier
import launcher.openUrl as openLink
import app.news.ActionInvoker
import kotlin.text.Regex as UrlPattern

public class UrlLoadClient(
    private val activity: FragmentActivity,
    private val onPageVisible: MultiTaskSupplier,
    private val onError: ActionInvoker
) : WebViewClient() {

    private var currentUrl: String? = null

    private fun handleExternalLink(url: String): Boolean {
        listOf("discord.gg", "facebook.com").forEach {
            if (UrlPattern("https://(www\\.)?$it(.)+").matches(url)) {
                return openLink(activity, url)
            }
        }

        // False leaves the URL to load inside the WebView.
        return false
    }

    public override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)

        if (url == currentUrl) {
            onPageVisible()
        }
    }

    public override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        currentUrl = url
        super.onPageStarted(view, url, favicon)
    }

    public override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        val url = request.url.toString()
        if (url == currentUrl) {
            currentUrl = null
            onError(url)
        }
    }

    public override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.url?.let { handleExternalLink(it.toString()) } ?: false
    }

    @Deprecated("shouldOverrideUrlLoading")
    public override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return url?.let { handleExternalLink(it) } ?: false
    }


}
