package app.renderer

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewAssetLoader

class PathRoutingWebViewClient(private val routes: WebViewAssetLoader) : WebViewClientCompat() {

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val url = request.url

        // Plain http is never served; https must match the route's authority and path prefix
        return routes.shouldInterceptRequest(url)
    }
}
