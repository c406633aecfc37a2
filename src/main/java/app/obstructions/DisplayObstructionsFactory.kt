package app.obstructions

import com.ixtenix.engine.obstructions.DisplayObstructionsBinding
import dagger.internal.Factory
import dagger.internal.Provider
import engine.EngineMessenger
import kotlinx.coroutines.CoroutineScope
import obstructions.DisplayObstructions

/**
 * Builds the engine's display-obstructions binding on the activity's display obstructions
 * (ActivityComponent: ConsentProvider), the engine messenger, the activity and its lifecycle scope.
 */
class DisplayObstructionsFactory(
    private val displayObstructionsProvider: Provider<DisplayObstructions>,
    private val engineMessengerProvider: Provider<EngineMessenger>,
    private val activityProvider: Provider<*>,
    private val scopeProvider: Provider<CoroutineScope>,
) : Factory<DisplayObstructionsBinding> {

    override fun get(): DisplayObstructionsBinding =
        DisplayObstructionsBindingImpl(displayObstructionsProvider.get())
}
