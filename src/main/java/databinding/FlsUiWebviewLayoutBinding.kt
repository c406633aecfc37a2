package databinding

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.ixtenix.talkingtomfriendsworld.cc.R

/**
 * The views of layout fls_ui_webview_layout; WebViewFragment inflates the layout and binds it with
 * [bind].
 */
class FlsUiWebviewLayoutBinding(
    private val rootView: FrameLayout,
    @JvmField val webviewButtonClose: ImageView,
    @JvmField val webviewItem: WebView
) {
    val root: FrameLayout get() = rootView

    companion object {
        /** Binds an inflated fls_ui_webview_layout; a missing view throws with its id's name. */
        @JvmStatic
        fun bind(view: View): FlsUiWebviewLayoutBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return FlsUiWebviewLayoutBinding(
                view as FrameLayout,
                find(R.id.webview_button_close),
                find(R.id.webview_item)
            )
        }
    }
}
