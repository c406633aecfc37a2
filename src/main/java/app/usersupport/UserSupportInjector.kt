package app.usersupport

import com.ixtenix.felis.usersupport.dialog.UserSupportDialogFragment
import supportui.UserSupportController

/** What the user-support component of an activity hands out. */
interface UserSupportInjector {
    /** The controller that shows the support team's pending message in this activity. */
    fun createComponent(): UserSupportController

    /** Sets the dialog's config and repository. */
    fun injectFragment(userSupportDialogFragment: UserSupportDialogFragment)
}
