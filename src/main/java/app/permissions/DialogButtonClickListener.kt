/*
 * Click handler for a permission dialog button: it reports the given request code as the
 * navigation result, then dismisses the dialog.
 */
package app.permissions

import android.view.View
import com.ixtenix.felis.navigation.findNavigation
import com.ixtenix.felis.permissions.PermissionDialogFragment

internal class DialogButtonClickListener(
    private val fragment: PermissionDialogFragment,
    private val requestCode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavigation().setResult(requestCode)
        fragment.dismiss()
    }
}
