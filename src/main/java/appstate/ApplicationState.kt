package appstate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The state of the whole app process: its lifecycle is started while any activity is visible and
 * resumed while one is in front.
 */
class ApplicationState(owner: LifecycleOwner) : LifecycleOwner by owner {
    constructor() : this(ProcessLifecycleOwner.get())
}
