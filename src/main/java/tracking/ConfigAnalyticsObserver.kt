package tracking

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsImpl
import androidx.lifecycle.Observer
import com.ixtenix.felis.core.config.Config
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ConfigState

/**
 * Keeps analytics in step with the remote config: each loaded config hands its analytics section
 * (general.analytics) to analytics, and each freshly downloaded one is tracked with its version.
 */
class ConfigAnalyticsObserver(
    private val analytics: Analytics,
    private val config: Config,
    private val scope: Lazy<CoroutineScope>,
) : Observer<ConfigState> {
    override fun onChanged(value: ConfigState) {
        if (value != ConfigState.Loaded && value != ConfigState.Fresh) return
        scope.get().launch {
            if (value == ConfigState.Loaded) {
                @Suppress("UNCHECKED_CAST")
                val section = config.getGeneral()?.get(ANALYTICS_SECTION) as? Map<String, Any?>
                (analytics as? AnalyticsImpl)?.setConfigValues(section)
            } else {
                analytics.track(AnalyticsEvent(groupId = "config", eventId = "fresh", value = config.getVersion()?.toLong()))
            }
        }
    }

    companion object {
        const val ANALYTICS_SECTION = "analytics"
    }
}
