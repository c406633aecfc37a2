/*
 * Observes config state, and on each Loaded value launches a coroutine on the lazily obtained
 * scope. That coroutine fetches the user and tracks a critical first-run event only if a user is
 * returned and is flagged as a first run. Other states are ignored.
 */
package app.session

import analytics.Analytics
import androidx.lifecycle.Observer
import com.ixtenix.felis.core.config.Config
import events.FirstRunEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ConfigState

class FirstRunAnalyticsEventTrigger(
    val analytics: Analytics,
    val config: Config,
    val defaultScope: dagger.Lazy<CoroutineScope>
) : Observer<ConfigState> {
    override fun onChanged(value: ConfigState) {
        if (value is ConfigState.Loaded) {
            defaultScope.get().launch {
                val result = config.getUser()
                if (result != null && result.isFirstRun) {
                    analytics.track(FirstRunEvent("session", "first-run", critical = true, sendImmediately = true))
                }
            }
        }
    }
}
