package com.ixtenix.felis.usersupport.databinding

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import uidialog.BaseDialogFragment

/**
 * The views of layout felis_user_support_dialog; app.usersupport2.UserSupportBindingInflater
 * inflates and binds it.
 */
class FelisUserSupportDialogBinding(
    private val rootView: RelativeLayout,
    @JvmField val buttonCancel: AppCompatButton,
    @JvmField val buttonConfirm: AppCompatButton,
    @JvmField val message: TextView
) : BaseDialogFragment.Binding {
    override val root: RelativeLayout get() = rootView

    /** The message, under the name the dialog fragment uses. */
    val textMessage: TextView get() = message

    /** Confirm: closes the dialog and opens the support page. */
    val buttonPrimary: AppCompatButton get() = buttonConfirm

    /** Cancel: only closes the dialog. */
    val buttonSecondary: AppCompatButton get() = buttonCancel
}
