package app.userstate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import userstateapi.UserStateApi
import com.ixtenix.felis.userstate.UserStateImpl
import core.CoreComponent
import core.CoreComponentImpl
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The user state of one activity: its server API comes from the app's Retrofit (so it goes to the
 * host service discovery picked), the clear call runs in the app scope and the dialogs in the
 * activity's lifecycle scope.
 */
internal class UserStateComponentImpl(
    private val core: CoreComponent,
    private val activity: FragmentActivity
) : UserStateProvider {

    @get:JvmName("userStateValue")
    private val userState: UserStateImpl by lazy {
        val app = core as CoreComponentImpl
        UserStateImpl(
            activity,
            DoubleCheck.lazy(Provider { app.retrofitProvider.get().create(UserStateApi::class.java) }),
            app.commonQueryParamsProvider.get(),
            core.environment(),
            core.getAppScope(),
            activity.lifecycleScope
        )
    }

    override fun getUserState(): UserStateImpl = userState
}
