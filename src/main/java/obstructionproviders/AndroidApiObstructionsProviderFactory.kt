package obstructionproviders

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger factory of [AndroidApiObstructionsProvider]; the component's provider is the graph it is
 * built in, the provider itself needs nothing from it.
 */
class AndroidApiObstructionsProviderFactory(
    @Suppress("unused") private val componentProvider: Provider<*>
) : Factory<AndroidApiObstructionsProvider> {
    override fun get(): AndroidApiObstructionsProvider = AndroidApiObstructionsProvider()
}
