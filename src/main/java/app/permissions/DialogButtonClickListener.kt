package app.permissions

import android.view.View
import app.fragment.getNavigation
import com.ixtenix.felis.permissions.PermissionDialogFragment

class DialogButtonClickListener(
    private val fragment: PermissionDialogFragment,
    private val requestCode: Int
) : View.OnClickListener {
    /**
     * Reports requestCode through the fragment's navigation, then closes the dialog.
     */
    override fun onClick(v: View) {
        getNavigation(fragment).setResult(requestCode)
        fragment.dismiss()
    }
}
