package base

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads.DeferredAction
import com.ixtenix.felis.MainActivity

/**
 * What a store's sign-in provider supplies to the shared sign-in state: bringing its SDK up, its
 * login, and the privacy gate before profile work. [kind] tells the providers apart.
 */
abstract class AuthenticationBase(val kind: Int) {

    /** Brings the provider up; the shared state runs it once per process. */
    protected open suspend fun initialize(activity: Activity) {
        initSdk(activity)
    }

    protected abstract fun initSdk(activity: Activity)

    /** Starts the provider's login; its result reaches the auth listeners. */
    protected abstract fun providerSignIn(activity: Activity)

    /** Runs [action] once the player has agreed to the privacy terms. */
    protected abstract fun runAfterPrivacy(activity: FragmentActivity, action: DeferredAction)

    /** Called for each activity start once sign-in may run. */
    protected abstract suspend fun startedSignIn(activity: FragmentActivity)

    abstract fun exit(activity: MainActivity): Boolean

    /** The sign-in popup: the provider's own login screen. */
    protected fun showSignInPopup(activity: Activity) {
        providerSignIn(activity)
    }

    protected fun runDeferredAction(activity: FragmentActivity, action: DeferredAction) {
        runAfterPrivacy(activity, action)
    }

    /** Back press after initialization: the provider's exit flow takes it over. */
    protected open fun handleSignInBackPressed(activity: MainActivity): Boolean = exit(activity)
}
