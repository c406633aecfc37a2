/*
 * Abstract base for a sign-in provider: it holds every sign-in path back until a single shared
 * initialization has finished, sends failures to listeners and to error dialogs, and opens the
 * sign-in popup. load must run first, because analytics and scope are lateinit and every launch
 * relies on them. automaticSignIn and signIn launch on the main-dispatcher scope and pass through
 * preSignIn, which waits on waitInitialization; a SignInFailure raised there goes to
 * onAuthenticationError. That method completes any pending deferred with false and notifies a copy
 * of authListeners. Both listener lists are public so that the cleanup observers can lock them and
 * prune them when an activity is destroyed.
 */
package authentication.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.ixtenix.felis.navigation.findNavigation
import androidx.fragment.app.FragmentActivity
import signin.SignInFailure
import signin.SignInMode as SignInType
import base.AuthenticationBase
import app.permissions.SignInLambda
import com.ixtenix.felis.MainActivity
import com.ixtenix.felis.authentication.Authentication
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.talkingtomfriendsworld.cc.R
import app.crashlog.CrashReporter
import app.ads.DeferredAction
import core.CoreComponent
import analytics.AnalyticsEvent
import java.util.Calendar
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import analytics.Analytics
import nav.NavDestination
import nav.NavDestinationArgs
import coreutil.AppStoreGroup
import coreutil.addSynchronized
import coreutil.removeSynchronized

abstract class AuthenticationCore : AuthenticationBase(0), Authentication {

    /**
     * Volatile so that handleBackPressed and the fast path in waitInitialization see the write
     * from whichever thread finished initializing; it is set only after initialize returns without
     * throwing.
     */
    @Volatile
    protected var initialized = false
    /**
     * The in-flight initialize call that concurrent waiters share; it is reset to null on success
     * and on failure, so after a failure the next caller starts a fresh attempt.
     */
    private var initJob: Deferred<Unit>? = null

    protected lateinit var analytics: Analytics

    /**
     * Pending automatic sign-in; a later automaticSignIn waits on it instead of starting a second
     * sign-in, and an AUTOMATIC failure completes it with false and clears it.
     */
    protected var initResult: CompletableDeferred<Boolean>? = null

    /**
     * Completed with false and cleared by a MANUAL failure; automaticSignIn starts over when this
     * resolves to false.
     */
    protected var automaticSignInResult: CompletableDeferred<Boolean>? = null

    protected var signInEnabled = false

    override var playerId: String? = null

    override var playerDisplayName: String? = null

    val authListeners: MutableList<Authentication.AuthListener> = ArrayList()

    val stateListeners: MutableList<Authentication.StateListener> = ArrayList()

    protected lateinit var scope: CoroutineScope

    override fun load(arg: Context) {
        analytics = Analytics.getInstance()
        // On the main thread: the provider SDK's login and exit flows open dialogs.
        scope = CoreComponent.get().getAppScope() + Dispatchers.Main
    }

    override fun handleBackPressed(activity: MainActivity): Boolean {
        // Before initialization finishes this returns false, leaving the back press unconsumed.
        return if (!initialized) {
            false
        } else {
            handleSignInBackPressed(activity)
        }
    }

    /**
     * Unlike preSignIn, this lets a SignInFailure from initialization reach the caller.
     */
    override suspend fun awaitInitialization(activity: FragmentActivity) {
        waitInitialization(activity)
    }

    override fun isSignInEnabled(): Boolean {
        return signInEnabled
    }

    override fun addStateListener(activity: FragmentActivity, listener: Authentication.StateListener) {
        stateListeners.addSynchronized(listener)
        // The observer removes the listener when the activity is destroyed; registerStateListener
        // adds no observer, so its listeners stay until removeStateListener is called.
        activity.lifecycle.addObserver(StateListenerCleanup(this, listener))
    }

    override fun registerStateListener(listener: Authentication.StateListener) {
        stateListeners.addSynchronized(listener)
    }

    override fun removeStateListener(listener: Authentication.StateListener) {
        stateListeners.removeSynchronized(listener)
    }

    override fun addAuthListener(listener: Authentication.AuthListener) {
        authListeners.addSynchronized(listener)
    }

    override fun removeAuthListener(listener: Authentication.AuthListener) {
        authListeners.removeSynchronized(listener)
    }

    override fun addAuthListenerWithLifecycle(activity: FragmentActivity, listener: Authentication.AuthListener) {
        authListeners.addSynchronized(listener)
        activity.lifecycle.addObserver(AuthListenerCleanup(this, listener))
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun isAutoSignInSupported(): Boolean {
        return true
    }

    override fun isSignOutSupported(): Boolean {
        return true
    }

    override fun getMinBirthYear(context: Context): Int? {
        return if (AppStoreGroup.isChinaStore(context)) {
            // China store builds get the current calendar year minus 19 (a year Y gives Y - 19);
            // every other store gets 0, never null.
            Calendar.getInstance().get(Calendar.YEAR) - 19
        } else 0
    }

    override fun automaticSignIn(activity: FragmentActivity) {
        scope.launch {
            // Read once into a local, because onAuthenticationError can set the field to null
            // while this coroutine is suspended.
            val initResult = this@AuthenticationCore.initResult
            if (initResult != null) {
                initResult.await()
            } else if (automaticSignInResult == null) {
                // Assigned before preSignIn suspends, so a second call made meanwhile takes the
                // await branch and does not start another sign-in.
                this@AuthenticationCore.initResult = CompletableDeferred()
                preSignIn(activity, SignInType.AUTOMATIC, SignInLambda(1, this@AuthenticationCore, activity))
            } else {
                // The field is read again here and the coroutine returns if it has been cleared in
                // the meantime.
                val automaticSignInResult = automaticSignInResult ?: return@launch
                if (!automaticSignInResult.await()) {
                    // Launches a new coroutine; after a MANUAL failure the field is null, so that
                    // call takes one of the other two branches.
                    automaticSignIn(activity) // Try again
                }
            }
        }
    }

    override fun signOut(activity: FragmentActivity) {
        // State is cleared synchronously, before the deferred action runs.
        playerId = null
        signInEnabled = false
        runDeferredAction(activity, DeferredAction(3, this))
    }

    /**
     * A sign-in the player asked for: after initialization the sign-in popup opens, unless it is
     * already open. Failures reach onAuthenticationError as MANUAL.
     */
    override fun signIn(activity: FragmentActivity) {
        scope.launch {
            preSignIn(activity, SignInType.MANUAL) { popup.open(it) }
        }
    }

    override fun onActivityStarted(activity: FragmentActivity) {
        scope.launch {
            startedSignIn(activity)
        }
    }

    /**
     * An INIT failure is retagged with the caller's type so the AUTOMATIC or MANUAL branch of
     * onAuthenticationError runs; for example, an INIT failure with code 1204 during signIn
     * reaches listeners as MANUAL 1204. Exceptions other than SignInFailure propagate.
     */
    private suspend fun preSignIn(activity: FragmentActivity, type: SignInType, action: (Activity) -> Any?) {
        try {
            waitInitialization(activity)
            action(activity)
        } catch (e: SignInFailure) {
            if (e.type == SignInType.INIT) {
                onAuthenticationError(SignInFailure(e.code, e.detail, type))
            } else {
                onAuthenticationError(e)
            }
        }
    }

    private suspend fun waitInitialization(activity: Activity) {
        // Fast path once initialization has succeeded.
        if (initialized) {
            return
        }

        coroutineScope {
            val initJob = this@AuthenticationCore.initJob
            if (initJob != null) {
                // A caller that joins an existing job neither clears it nor sets initialized; the
                // caller that started the job does both, and a failure rethrows here too.
                initJob.await()
                return@coroutineScope
            }
            // async runs inside coroutineScope, so a failure also cancels this scope; the catch
            // below resets the job so that a retry is possible.
            this@AuthenticationCore.initJob = async {
                initialize(activity)
            }
            try {
                this@AuthenticationCore.initJob?.await()
            } catch (e: Throwable) {
                this@AuthenticationCore.initJob = null
                throw e
            }
            // Clearing the job comes before setting the flag; from then on the fast path at the
            // top applies.
            this@AuthenticationCore.initJob = null
            initialized = true
        }
    }

    fun onAuthenticationError(error: SignInFailure) {
        val type = error.type
        CrashReporter.leaveBreadcrumb("AuthenticationError", error.toString())
        // The popup is closed for failures of every type.
        popup.onClose()
        when (type) {
            SignInType.AUTOMATIC -> {
                initResult?.complete(false)
                initResult = null
            }
            SignInType.MANUAL -> {
                analytics.track(
                    AnalyticsEvent(
                        "store-login",
                        "signin-failed",
                        immediate = true,
                        data = "${error.code}: ${error.message}"
                    )
                )
                automaticSignInResult?.complete(false)
                automaticSignInResult = null
            }
            else -> { }
        }
        // The copy is made under the lock, and callbacks run outside it, so an onError that adds
        // or removes listeners cannot break the iteration.
        val listeners = synchronized(authListeners) {
            ArrayList(authListeners)
        }
        listeners.forEach {
            it.onError(error)
        }
    }

    override fun showErrorDialog(
        activity: FragmentActivity,
        type: SignInType,
        errorCode: Int,
        retry: () -> Unit
    ) {
        // INIT failures get their own title; every other type shares the general one.
        val title = when (type) {
            SignInType.INIT ->
                    activity.getString(R.string.fls_authentication_init_title)
            else ->
                    activity.getString(R.string.fls_authentication_title)
        }

        val message = when (type) {
            SignInType.INIT -> {
                // Codes not in this table fall back to the default init message; for example, INIT
                // with 1201, which appears only in the other table, shows the default.
                when (errorCode) {
                    1204 ->
                        activity.getString(R.string.fls_authentication_init_error_network)
                    1207 ->
                        activity.getString(R.string.fls_authentication_init_error_miss_plugin)
                    1208 ->
                        activity.getString(R.string.fls_authentication_init_error_old_plugin)
                    1202 ->
                        activity.getString(R.string.fls_authentication_init_error_child_mode)
                    1210 ->
                        activity.getString(R.string.fls_authentication_init_error_old_os)
                    1212 ->
                        activity.getString(R.string.fls_authentication_error_aas)
                    1209 ->
                        activity.getString(R.string.fls_authentication_init_error_store_privacy)
                    else ->
                        activity.getString(R.string.fls_authentication_init_error_default)
                }
            }
            else -> {
                val errorMessage =
                        when (errorCode) {
                            1204 ->
                                activity.getString(R.string.fls_authentication_error_network)
                            1201 ->
                                activity.getString(R.string.fls_authentication_error_cancel)
                            1202 ->
                                activity.getString(R.string.fls_authentication_error_child_mode)
                            1206 ->
                                activity.getString(R.string.fls_authentication_error_time_out)
                            1001 ->
                                activity.getString(R.string.fls_authentication_error_init_fail)
                            else ->
                                activity.getString(R.string.fls_authentication_error_unknown)
                        }

                // Non-INIT messages are the description line, a newline, then the line for the
                // specific code.
                activity.getString(R.string.fls_authentication_des) + "\n" + errorMessage
            }
        }

        val retryListener = object : Navigation.ResultListener {
            override fun onResult(
                requestCode: Int,
                resultCode: Int,
                data: Bundle?
            ): Boolean {
                // 20 is the request code the error dialog below is opened with
                return if (requestCode == 20) {
                    // The listener removes itself on the first result with code 20, so retry runs
                    // at most once per dialog; other codes return false and pass through.
                    activity.findNavigation().removeResultListener(this)
                    retry()
                    true
                } else {
                    false
                }
            }
        }
        // The observer is registered before navigating so the dialog's result cannot arrive before
        // anyone is listening.
        activity.findNavigation().observeResult(activity, retryListener)
        activity.findNavigation().navigate(
                NavDestination.ErrorDialog(
                title,
                message,
                activity.getString(R.string.fls_authentication_retry_btn)
        ), 20)
    }

    /**
     * Opened by signIn.
     */
    protected val popup: NavDestinationArgs = SignInPopupNavigator()

    private inner class SignInPopupNavigator : NavDestinationArgs() {

        override val enabled = true

        override fun navigate(argument: Any?) {
            // The argument must be a non-null Activity; check throws IllegalStateException
            // otherwise.
            val activity = argument as Activity?
            check(activity != null)
            // The analytics event is sent before the popup is shown.
            analytics.track(
                AnalyticsEvent(
                    "store-login",
                    "signin-popup-show",
                    immediate = true
                )
            )
            showSignInPopup(activity)
        }
    }

}
