/*
 * Observes config state and, each time it turns Loaded, launches a config testing coroutine that
 * is handed this observer and its dependencies.
 */
package config.sync

import model.ConfigState
import analytics.Analytics
import androidx.lifecycle.Observer
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.config.testing.ConfigTestingCoroutine
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import dagger.Lazy as Provider
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import queryparams.NetworkApi

internal class ConfigObserver(
    internal val config: Config,
    internal val analytics: Analytics,
    internal val jsonParser: JsonParser,
    internal val connectivityObserver: ConnectivityObserver,
    internal val restApi: Provider<NetworkApi>,
    private val scope: Provider<CoroutineScope>
) : Observer<ConfigState> {

    override fun onChanged(value: ConfigState) {
        // Other states are ignored, and every Loaded emission, including repeats, launches a new
        // coroutine.
        if (value is ConfigState.Loaded) {
            // The scope provider is resolved only when a launch is actually needed.
            val scope = scope.get()
            scope.launch(block = ConfigTestingCoroutine(this))
        }
    }
}
