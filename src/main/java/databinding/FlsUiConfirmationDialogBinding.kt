package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import com.ixtenix.talkingtomfriendsworld.cc.R

/**
 * The views of layout fls_ui_confirmation_dialog; ConfirmationDialogFragment inflates the layout
 * and binds it with [bind].
 */
class FlsUiConfirmationDialogBinding(
    private val rootView: LinearLayout,
    @JvmField val btnNegative: AppCompatButton,
    @JvmField val btnPositive: AppCompatButton,
    @JvmField val buttonSpace: Space,
    @JvmField val buttonsContainer: LinearLayout,
    @JvmField val tvMessage: TextView,
    @JvmField val tvTitle: TextView
) {
    val root: LinearLayout get() = rootView

    companion object {
        /** Binds an inflated fls_ui_confirmation_dialog; a missing view throws with its id's name. */
        @JvmStatic
        fun bind(view: View): FlsUiConfirmationDialogBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return FlsUiConfirmationDialogBinding(
                view as LinearLayout,
                find(R.id.btn_negative),
                find(R.id.btn_positive),
                find(R.id.button_space),
                find(R.id.buttons_container),
                find(R.id.tv_message),
                find(R.id.tv_title)
            )
        }
    }
}
