package authentication.core

import androidx.lifecycle.a0_2
import androidx.lifecycle.e_2
import com.ixtenix.felis.authentication.Authentication

/**
 * Only h0 acts: it removes the listener from authListeners. Every other callback does nothing.
 */
class AuthListenerCleanup(
    private val authCore: AuthenticationCore,
    private val listener: Authentication.AuthListener
) : e_2 {

    override fun Z(owner: a0_2) { }

    override fun h0(owner: a0_2) {
        authCore.authListeners.remove(listener)
    }

    override fun p(owner: a0_2) { }

    override fun r(owner: a0_2) { }

    override fun v0(owner: a0_2) { }

    override fun z(owner: a0_2) { }
}
