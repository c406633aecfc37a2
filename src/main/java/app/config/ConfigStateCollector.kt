package app.config

import androidx.lifecycle.i0_2
import bj.u_2
import configdata.ConfigState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfigStateCollector(
    private val impl: ConfigImpl,
    private val block: suspend CoroutineScope.() -> Unit,
    private val ref: u_2,
    private val lifecycle: i0_2
) : (ConfigState) -> Unit {
    /**
     * Only Loaded acts; every Loaded state launches another runConfigState in impl.scope, so
     * repeated Loaded states run the block again.
     */
    override fun invoke(state: ConfigState) {
        when (state) {
            is ConfigState.Loaded -> {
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
