/*
 * Inflates the user-support dialog layout and wraps its root and three required child views in a
 * FelisUserSupportDialogBinding. INSTANCE, also exposed as INFLATER, is a three-argument function
 * taking the inflater, an optional parent and an attach flag, so it can be passed wherever such a
 * binding factory is expected.
 */
package app.usersupport2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ixtenix.felis.usersupport.databinding.FelisUserSupportDialogBinding
import com.ixtenix.talkingtomfriendsworld.cc.R

public class UserSupportBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function3<LayoutInflater, ViewGroup?, Boolean, FelisUserSupportDialogBinding> {
    public companion object {
        @JvmField
        val INSTANCE = UserSupportBindingInflater(
            3, FelisUserSupportDialogBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixtenix/felis/usersupport/databinding/FelisUserSupportDialogBinding;",
            0
        )

        /** The same inflater, under the name the dialog fragment reads. */
        @JvmField
        val INFLATER = INSTANCE
    }

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FelisUserSupportDialogBinding {
        // The view is inflated unattached and added by hand below only when asked. If
        // attachToParent is true with a null group, group!! throws.
        val view = inflater.inflate(R.layout.felis_user_support_dialog, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        // Id of the view being looked up, reported if it is missing
        var id = R.id.fls_us_button_cancel
        // Views are checked in the order cancel, confirm, message, and id moves ahead of each
        // lookup so the error names the first missing one. For example, if cancel is found and
        // confirm is absent, the message ends with the name of fls_us_button_confirm.
        val buttonCancel = view.findViewById<View>(R.id.fls_us_button_cancel) as AppCompatButton?
        if (buttonCancel != null) {
            id = R.id.fls_us_button_confirm
            val buttonConfirm = view.findViewById<View>(R.id.fls_us_button_confirm) as AppCompatButton?
            if (buttonConfirm != null) {
                id = R.id.fls_us_message
                val message = view.findViewById<View>(R.id.fls_us_message) as TextView?
                if (message != null) {
                    // The root must be a RelativeLayout, or this cast throws.
                    return FelisUserSupportDialogBinding(
                        view as RelativeLayout,
                        buttonCancel,
                        buttonConfirm,
                        message
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
