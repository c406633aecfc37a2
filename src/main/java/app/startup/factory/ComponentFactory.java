/*
 * Dagger factory that builds a device time repository from a coroutine scope and a dispatcher,
 * resolving the dispatcher at once but the scope lazily.
 */
package app.startup.factory;

public final class ComponentFactory implements dagger.internal.Factory<DeviceTimeRepositoryImpl> {

    public final dagger.internal.Provider scopeProvider;

    public final dagger.internal.Provider dispatcherProvider;

    public ComponentFactory(dagger.internal.Provider contextProvider, dagger.internal.Provider delegateProvider) {
        this.scopeProvider = contextProvider;
        this.dispatcherProvider = delegateProvider;
    }

    @Override
    public DeviceTimeRepositoryImpl get() {
        // DoubleCheck.lazy defers scopeProvider.get until the repository first asks for the scope,
        // then caches that value.
        dagger.Lazy coroutineScope = dagger.internal.DoubleCheck.lazy(scopeProvider);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) dispatcherProvider.get();
        return new DeviceTimeRepositoryImpl(coroutineScope, coroutineDispatcher);
    }
}
