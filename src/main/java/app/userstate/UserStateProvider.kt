/*
 * Declares a single accessor returning the current UserStateImpl.
 */
package app.userstate

import com.ixtenix.felis.userstate.UserStateImpl

internal interface UserStateProvider {

    fun getUserState(): UserStateImpl
}
