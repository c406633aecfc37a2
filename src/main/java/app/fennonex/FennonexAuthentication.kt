/*
 * Connects AuthenticationCore to the CCPaySdk singleton. load attaches the SDK to the application
 * and creates the login helper, initSdk initializes it for an activity, and lifecycle and
 * activity-result calls are forwarded to it. providerSignIn suspends a coroutine on scope until
 * the login bridge yields a SignInSuccess or an error. On success it sets the shared sign-in
 * fields, tracks analytics, completes pending results and notifies listeners. load must run before
 * providerSignIn, because it sets the lateinit login helper.
 */
package app.fennonex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ads.DeferredAction
import analytics.AnalyticsEvent
import signin.SignInFailure
import signin.SignInKind
import signin.SignInSuccess
import authentication.core.AuthenticationCore
import com.garnorio.ccpay.sdk.CCPaySdk
import com.ixtenix.felis.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import java.util.Objects
import sdk.util.LoginBridge

class FennonexAuthentication : AuthenticationCore() {
    /**
     * Set only in load; reading it before load throws UninitializedPropertyAccessException.
     */
    private lateinit var login: CcPayLoginHelper

    override fun exit(activity: MainActivity): Boolean {
        // Returns true without waiting; the finish lambda goes to the SDK, so when the activity
        // closes is up to the SDK.
        scope.launch {
            CCPaySdk.getInstance().exitApp(activity, true) { activity.finish() }
        }
        return true
    }

    override fun initSdk(activity: Activity) {
        CCPaySdk.getInstance().initAfterPrivacyAgree(activity.application)
        CCPaySdk.getInstance().init(activity)
        CCPaySdk.getInstance().onCreate(activity)
    }

    override fun providerSignIn(activity: Activity) {
        scope.launch {
            // runCatching catches every Throwable, CancellationException included, so all of them
            // reach onFailure below.
            runCatching {
                // The continuation goes into the bridge as its inflater, and the coroutine stays
                // suspended until that continuation is resumed.
                suspendCancellableCoroutine<SignInSuccess> { continuation ->
                    login.loginWithCC(activity, true, LoginBridge().also {
                        it.context = activity
                        it.resources = login
                        it.inflater = continuation
                    })
                }
            }.onSuccess { success ->
                Objects.toString(success.kind)
                popup.onClose()
                // The sign-in fields are set before the pending results complete, so code waiting
                // on them sees the new player.
                signInEnabled = true
                playerId = success.playerId
                playerDisplayName = success.playerDisplayName
                when (success.kind) {
                    SignInKind.AUTO -> analytics.track(
                        AnalyticsEvent(
                            "store-login",
                            "auto-signin-successful",
                            immediate = true
                        )
                    )

                    SignInKind.MANUAL -> analytics.track(
                        AnalyticsEvent(
                            "store-login",
                            "signin-successful",
                            immediate = true
                        )
                    )
                }
                // Each pending result is completed once and then cleared, so a later sign-in does
                // not complete it again; null means nobody is waiting.
                automaticSignInResult?.complete(true)
                automaticSignInResult = null
                initResult?.complete(true)
                initResult = null
                // The list is copied under the lock, so onSignIn runs outside it and listeners may
                // change authListeners during the loop.
                synchronized(authListeners) { ArrayList(authListeners) }.forEach {
                    it.onSignIn(success)
                }
            }.onFailure { failure ->
                if (failure is SignInFailure) {
                    // A SignInFailure goes to onAuthenticationError; the return skips the rethrow
                    // below.
                    onAuthenticationError(failure)
                    return@onFailure
                }
                // Any other throwable is rethrown inside the launched coroutine, and scope's own
                // error handling deals with it.
                throw failure
            }
        }
    }

    /**
     * A signed-in player's SDK session follows the started activity (game time sync and the
     * dialogs it queued).
     */
    override suspend fun startedSignIn(activity: FragmentActivity) {
        // Resumes the SDK only after a successful sign-in.
        if (isSignInEnabled()) {
            CCPaySdk.getInstance().onResume(activity)
        }
    }

    override fun runAfterPrivacy(activity: FragmentActivity, action: DeferredAction) {
        // Runs the action at once, with no privacy gate.
        action()
    }

    override fun load(arg: Context) {
        super.load(arg)
        login = CcPayLoginHelper()
        // The cast throws ClassCastException if applicationContext is not an Application.
        val application = arg.applicationContext as Application
        CCPaySdk.getInstance().attachBaseContext(application, arg)
        CCPaySdk.getInstance().onCreate(application)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        CCPaySdk.getInstance().onActivityResult(activity, requestCode, resultCode, data)
    }
}
