package com.ixtenix.felis.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.MainActivity
import placement.AdsPlacement
import signin.SignInFailure
import signin.SignInMode
import signin.SignInSuccess

/**
 * The store sign-in of the app: one implementation is found through ServiceLoader and loaded with
 * the application Context (see [AuthenticationManager]). The player signs in through the store's
 * provider; listeners hear of each sign-in and each failure.
 */
interface Authentication : AdsPlacement<Context> {

    /** Id of the signed-in player, or null while nobody is signed in. */
    var playerId: String?

    var playerDisplayName: String?

    /** Back press on the main screen; true when sign-in handled it. */
    fun handleBackPressed(activity: MainActivity): Boolean

    /** Suspends until the provider is initialized; throws [SignInFailure] (INIT) when it fails. */
    suspend fun awaitInitialization(activity: FragmentActivity)

    /** True while a player is signed in. */
    fun isSignInEnabled(): Boolean

    fun addStateListener(activity: FragmentActivity, listener: StateListener)

    fun registerStateListener(listener: StateListener)

    fun removeStateListener(listener: StateListener)

    fun addAuthListener(listener: AuthListener)

    fun removeAuthListener(listener: AuthListener)

    /** The listener is removed again when the activity is destroyed. */
    fun addAuthListenerWithLifecycle(activity: FragmentActivity, listener: AuthListener)

    fun isAvailable(): Boolean

    fun isAutoSignInSupported(): Boolean

    fun isSignOutSupported(): Boolean

    /** The earliest birth year the store lets play, or null when it sets none. */
    fun getMinBirthYear(context: Context): Int?

    fun automaticSignIn(activity: FragmentActivity)

    /** A sign-in the player asked for: the provider's login screen is shown. */
    fun signIn(activity: FragmentActivity)

    fun signOut(activity: FragmentActivity)

    fun onActivityStarted(activity: FragmentActivity)

    /** Shows the sign-in error dialog; [retry] runs when the player presses its button. */
    fun showErrorDialog(activity: FragmentActivity, type: SignInMode, errorCode: Int, retry: () -> Unit)

    /** The app is asked to quit; true when sign-in took the quit over. */
    fun exit(activity: MainActivity): Boolean

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /** Sign-in is needed before play: the store has it and nobody is signed in yet. */
    fun isSignInRequired(): Boolean = isAvailable() && !isSignInEnabled()

    fun autoSignIn(activity: FragmentActivity) = automaticSignIn(activity)

    fun getBirthYear(context: Context): Int? = getMinBirthYear(context)

    fun showSignInErrorDialog(activity: FragmentActivity, mode: SignInMode, errorCode: Int, retry: () -> Unit) =
        showErrorDialog(activity, mode, errorCode, retry)

    fun addSignInListener(listener: AuthListener) = addAuthListener(listener)

    fun removeSignInListener(listener: AuthListener) = removeAuthListener(listener)

    /** Told of every sign-in and of every sign-in failure. */
    interface AuthListener {
        fun onSignIn(success: SignInSuccess)

        fun onError(failure: SignInFailure)
    }

    /** [AuthListener] under the names the start-up flow implements. */
    interface SignInListener : AuthListener {
        fun onSuccess(success: SignInSuccess)

        fun onFailure(failure: SignInFailure)

        override fun onSignIn(success: SignInSuccess) = onSuccess(success)

        override fun onError(failure: SignInFailure) = onFailure(failure)
    }

    /** [AuthListener] under the names the game services implement. */
    interface Listener : AuthListener {
        fun onSignInSuccess(success: SignInSuccess)

        fun onSignInFailure(failure: SignInFailure)

        override fun onSignIn(success: SignInSuccess) = onSignInSuccess(success)

        override fun onError(failure: SignInFailure) = onSignInFailure(failure)
    }

    /** Told when the player asked to delete the profile data on sign-out. */
    interface StateListener {
        fun onProfileDataDeletedRequest()
    }
}
