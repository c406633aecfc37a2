/*
 * Builds a new `Coordinator` on each call. The dispatcher is resolved at once, while the clock
 * provider is passed through `ProviderFactory.wrapProvider` instead of calling `get()`.
 */
package app.service2;

import inject.ProviderFactory;

public final class CoordinatorProvider implements dagger.internal.Factory<Coordinator> {
    public final dagger.internal.Provider clockProvider;
    public final dagger.internal.Provider dispatcherProvider;

    public CoordinatorProvider(dagger.internal.Provider contextProvider, dagger.internal.Provider delegateProvider) {
        this.clockProvider = contextProvider;
        this.dispatcherProvider = delegateProvider;
    }

    @Override
    public final Coordinator get() {
        // Wrapping hands `Coordinator` a provider for the clock rather than a value resolved now.
        return new Coordinator(ProviderFactory.wrapProvider(this.clockProvider), (kotlinx.coroutines.CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
