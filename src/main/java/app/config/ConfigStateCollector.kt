/*
 * Listens for config states and, only when a Loaded state arrives, launches a coroutine in the
 * impl's scope that calls runConfigState with the stored block, flag and live data.
 */
package app.config

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import configdata.ConfigState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfigStateCollector(
    private val impl: ConfigImpl,
    private val block: suspend CoroutineScope.() -> Unit,
    private val ref: Ref.BooleanRef,
    private val lifecycle: MediatorLiveData<*>
) : (ConfigState) -> Unit {
    override fun invoke(state: ConfigState) {
        when (state) {
            is ConfigState.Loaded -> {
                // Launching returns at once, so invoke never blocks the caller.
                impl.scope.launch {
                    impl.runConfigState(block, ref, lifecycle)
                }
            }
            else -> {
                /* no-op */
            }
        }
    }
}
