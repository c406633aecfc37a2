package authbinding

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixtenix.engine.authentication.AuthenticationBinding
import com.ixtenix.felis.authentication.Authentication
import engine.EngineMessenger
import kotlinx.coroutines.launch
import signin.SignInFailure
import signin.SignInSuccess

/**
 * The engine's side of sign-in for one activity: it reads the signed-in player from
 * [authentication] and tells the engine of each sign-in and each failure while the activity
 * lives.
 */
class AuthenticationBindingImpl(
    private val activity: FragmentActivity,
    private val scope: LifecycleCoroutineScope,
    private val engineMessenger: EngineMessenger,
    private val authentication: Authentication,
) : AuthenticationBinding, Authentication.AuthListener {

    init {
        // Removed again when the activity is destroyed.
        authentication.addAuthListenerWithLifecycle(activity, this)
    }

    override val playerId: String?
        get() = authentication.playerId

    override fun signIn() = authentication.signIn(activity)

    override fun signOut() = authentication.signOut(activity)

    /** The engine gets the signed-in player's id. */
    override fun onSignIn(success: SignInSuccess) {
        scope.launch {
            engineMessenger.sendMessage("NativeInterface", "_OnSignInSuccess", success.playerId)
        }
    }

    /** The engine gets the failure's error code. */
    override fun onError(failure: SignInFailure) {
        scope.launch {
            engineMessenger.sendMessage("NativeInterface", "_OnSignInFail", failure.code.toString())
        }
    }
}
