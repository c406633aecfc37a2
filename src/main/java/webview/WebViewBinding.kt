package webview

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.ixtenix.talkingtomfriendsworld.cc.R

/**
 * The views of layout ui_fragment_data; WebViewFragment inflates the layout and binds it with
 * [bind]. The page goes into [contentContainer]; [placeholder] covers it until the page is visible
 * and [errorView] shows when loading fails.
 */
class WebViewBinding(
    private val rootView: FrameLayout,
    @JvmField val contentContainer: FrameLayout,
    @JvmField val errorView: TextView,
    @JvmField val placeholder: ProgressBar
) {
    val root: FrameLayout get() = rootView

    companion object {
        /** Binds an inflated ui_fragment_data; a missing view throws with its id's name. */
        @JvmStatic
        fun bind(view: View): WebViewBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return WebViewBinding(
                view as FrameLayout,
                find(R.id.content_container),
                find(R.id.error_view),
                find(R.id.placeholder)
            )
        }
    }
}
