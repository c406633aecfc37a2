/*
 * Handles a click for one of two dialogs, chosen by i. A value of 0 closes a user-support dialog.
 * Any other value sets navigation result 1 on the confirmation dialog and then dismisses it.
 */
package app.usersupport2

import android.view.View
import com.ixtenix.felis.navigation.findNavigation
import com.ixtenix.felis.ui.dialog.ConfirmationDialogFragment
import com.ixtenix.felis.usersupport.dialog.UserSupportDialogFragment

internal class DialogClickListener(private val i: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (i) {
            0 -> {
                // The target must match the type chosen by i, or the cast throws
                // ClassCastException.
                if ((target as UserSupportDialogFragment).getDialog() != null) {
                    (target as UserSupportDialogFragment).getDialog()!!.dismiss()
                }
            }
            else -> {
                val no_value = ConfirmationDialogFragment.NO_VALUE
                (target as ConfirmationDialogFragment).findNavigation().setResult(1)
                (target as ConfirmationDialogFragment).dismiss()
            }
        }
    }
}
