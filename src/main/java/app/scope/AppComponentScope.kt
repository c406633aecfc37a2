package app.scope

import core.CoreComponent
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** The app component's application scope, handed out as a provider. */
class AppComponentScope(private val component: CoreComponent) : Provider<CoroutineScope> {
    override fun get(): CoroutineScope = component.getAppScope()
}
