package config.sync

import ad.ConfigState
import analytics.Analytics
import androidx.lifecycle.Observer
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.config.testing.ConfigTestingCoroutine
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import inject.Provider
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import queryparams.NetworkApi

class ConfigObserver(
    private val config: Config,
    private val analytics: Analytics,
    private val jsonParser: JsonParser,
    private val connectivityObserver: ConnectivityObserver,
    private val restApi: Provider<NetworkApi>,
    private val scope: Provider<CoroutineScope>
) : Observer<ConfigState> {

    /**
     * Only a Loaded state starts work, and every Loaded value launches a new coroutine.
     */
    override fun onChanged(value: ConfigState) {
        if (value is ConfigState.Loaded) {
            // The scope comes from the provider on each Loaded event, not at construction.
            val scope = scope.get()
            scope.launch(block = ConfigTestingCoroutine(this))
        }
    }
}
