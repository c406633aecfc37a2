package navigation.impl

import androidx.lifecycle.Lifecycle
import com.ixtenix.felis.navigation.Navigation

/** A back-press listener with the lifecycle of its owner; it is asked only while the owner is started. */
class BackPressedEntry(
    private val lifecycle: Lifecycle,
    private val listener: Navigation.BackPressedListener,
) {
    fun handle(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && listener.onBackPressed()
}
