/*
 * Lifecycle observer that detaches one auth listener from AuthenticationCore when its activity is
 * destroyed, so a listener added by addAuthListenerWithLifecycle leaves the list along with that
 * activity and does not need to be removed by hand.
 */
package authentication.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import com.ixtenix.felis.authentication.Authentication

/**
 * Only onDestroy acts: it removes the listener from authListeners. Every other callback does nothing.
 */
class AuthListenerCleanup(
    private val authCore: AuthenticationCore,
    private val listener: Authentication.AuthListener
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) { }

    override fun onDestroy(owner: LifecycleOwner) {
        // Takes the lock on the list itself, which is the same lock onAuthenticationError holds
        // while copying the list, so the removal cannot interleave with that copy.
        synchronized(authCore.authListeners) {
            authCore.authListeners.remove(listener)
        }
    }

    override fun onResume(owner: LifecycleOwner) { }

    override fun onStart(owner: LifecycleOwner) { }

    override fun onPause(owner: LifecycleOwner) { }

    override fun onStop(owner: LifecycleOwner) { }
}
