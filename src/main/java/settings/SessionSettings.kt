package settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether sessions are blocked (no session is started and session tracking stops). Not blocked
 * until [setSessionBlocked] says otherwise.
 */
object SessionSettings {
    private val blocked = MutableStateFlow(false)

    fun sessionBlocked(): StateFlow<Boolean>? = blocked

    fun setSessionBlocked(value: Boolean) {
        blocked.value = value
    }
}
