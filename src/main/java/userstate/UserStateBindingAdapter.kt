/*
 * Forwards the engine's clear-user-data call to the UserState and first leaves a crash-report
 * breadcrumb tagged with the state's marker name.
 */
package userstate

import app.crashlog.CrashReporter
import com.ixtenix.engine.userstate.UserStateBinding
import com.ixtenix.felis.userstate.UserState

/** Binding adapter that delegates calls to the [UserState]. */
internal class UserStateBindingAdapter(
        private val userState: UserState
) : UserStateBinding {
    override fun clearUserData() = userState.run {
        CrashReporter.leaveBreadcrumb(
            tag = userState.marker.name,
            message = "clearUserData BindingCall"
        )

        // Inside run, this unqualified call resolves to the UserState receiver's method, not to
        // this override, so it does not recurse.
        clearUserData()
    }
}
