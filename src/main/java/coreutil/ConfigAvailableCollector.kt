/*
 * Completes a CompletableDeferred once a Config's state LiveData reports ConfigState.Available,
 * then removes its observer. observeForever must be called on the main thread, and the observer
 * stays registered until Available arrives.
 */
package coreutil

import androidx.lifecycle.Observer
import model.ConfigState
import com.ixtenix.felis.core.config.Config
import kotlinx.coroutines.CompletableDeferred

class ConfigAvailableCollector(private val config: Config, private val completed: CompletableDeferred<Unit>) {


    fun collect() {
        config.state.observeForever(ConfigChangeObserver(completed, config))
    }


    private class ConfigChangeObserver(private val completed: CompletableDeferred<Unit>, private val config: Config) : Observer<ConfigState> {

        override fun onChanged(value: ConfigState) {
            if (value is ConfigState.Available) {
                completed.complete(Unit)
                config.state.removeObserver(this)
            }
        }
    }
}
