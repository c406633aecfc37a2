package userstate

import com.ixtenix.engine.userstate.UserStateBinding
import com.ixtenix.felis.userstate.UserState
import dagger.internal.Factory

/** The engine's user-state binding over the activity's [UserState]. */
class UserStateFactory(private val userStateProvider: Factory<UserState>) : Factory<UserStateBinding> {
    override fun get(): UserStateBinding = UserStateBindingAdapter(userStateProvider.get())
}
