/*
 * Closes the user-support dialog if one is showing, then launches SupportNavigationCoroutine in
 * the fragment's lifecycleScope. The follow-up therefore runs even when no dialog exists, and it
 * is cancelled once the fragment's lifecycle is destroyed.
 */
package app.usersupport2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixtenix.felis.usersupport.dialog.UserSupportDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class UserSupportCloseListener(
    private val dialogFragment: UserSupportDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = dialogFragment.getDialog()
        if (dialog != null) {
            dialog.dismiss()
        }
        val lifecycleScope = dialogFragment.lifecycleScope
        lifecycleScope.launch(
            block = UserSupportDialogFragment.SupportNavigationCoroutine(dialogFragment, null)
                    as suspend CoroutineScope.() -> Unit
        )
    }
}
