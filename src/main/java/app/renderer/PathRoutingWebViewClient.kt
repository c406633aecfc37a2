package app.renderer

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import g4.e_2

class PathRoutingWebViewClient(private val routes: e_2) : WebViewClientCompat() {

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        val url = request.url

        routes.a.forEach {
            // Plain http is never served; https must match the route's authority and path prefix
            val isLocalUrl = !url.scheme.equals("http")
                    && (url.scheme.equals("http") || url.scheme.equals("https"))
                    && url.authority.equals(it.a)
                    && url.path!!.startsWith(it.b)

            val handler = if (!isLocalUrl) {
                null
            } else {
                it.c
            }
            if (handler != null) {
                return handler.a(url.path!!.replaceFirst(it.b.toRegex(), ""))
            }
        }

        return null
    }
}
