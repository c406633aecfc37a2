/*
 * Swaps the WebView for a page's fullscreen view and back, and sends popup-window links to the
 * app's link opener. onShowCustomView hides the WebView and loading image, adds the view to
 * customViewContainer and forces landscape, while onHideCustomView undoes this and forces
 * portrait. The two share customView and customViewCallback, so a hide is expected to follow its
 * matching show.
 */
package app.webview

import android.content.pm.ActivityInfo
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import launcher.openUrl as openLink

public class FullscreenChromeClient(
    private val activity: FragmentActivity,
    private val webView: WebView,
    private val loadingView: ImageView,
    private val customViewContainer: FrameLayout,
    private val supportMultipleWindows: Boolean
) : WebChromeClient() {

    private var customView: View? = null
    var customViewCallback: CustomViewCallback? = null
    
    public override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customView = view
        customViewCallback = callback
        webView.visibility = View.GONE
        loadingView.visibility = View.GONE
        customViewContainer.apply {
            visibility = View.VISIBLE
            // MATCH_PARENT on both sides sizes the view to fill the container.
            addView(customView, ViewGroup.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    public override fun onHideCustomView() {
        webView.visibility = View.VISIBLE
        loadingView.visibility = View.VISIBLE
        customViewContainer.visibility = View.GONE
        // Removal has to happen before customView is cleared, or the view would stay in the
        // container.
        customViewContainer.removeView(customView)
        customView = null
        customViewCallback = null
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    public override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // Hands links from popup windows to the app's link handling instead of showing a popup
        if (supportMultipleWindows) {
            val newPopupView = WebView(view.context)
            newPopupView.webViewClient = object : WebViewClient() {
                public override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    return openLink(activity, url)
                }
            }
            // Handing the new WebView back through the transport and sending the message makes
            // WebView load the popup in newPopupView, whose client passes each URL to openLink.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newPopupView
            resultMsg.sendToTarget()
            return true
        }
        // Returning false tells WebView that no window was created.
        return false
    }

}
