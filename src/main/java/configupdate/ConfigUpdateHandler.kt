package configupdate

import kotlinx.coroutines.CoroutineScope

/**
 * Reacts to the config state: ActionHandler, observing the config's state, starts [onConfigAvailable]
 * when a config can be read and [onConfigUnavailable] when none can be had, each in [scope].
 */
interface ConfigUpdateHandler {
    val scope: CoroutineScope

    suspend fun onConfigAvailable()

    suspend fun onConfigUnavailable()
}
