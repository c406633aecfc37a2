package app.startup.factory;

public final class ComponentFactory implements li.c_2<DeviceTimeRepositoryImpl> {

    public final li.a_2 scopeProvider;

    public final li.e_2 dispatcherProvider;

    public ComponentFactory(li.a_2 contextProvider, li.e_2 delegateProvider) {
        this.scopeProvider = contextProvider;
        this.dispatcherProvider = delegateProvider;
    }

    @Override
    public Object get() {
        // Creates a new DeviceTimeRepositoryImpl on each get(). The scope is obtained through
        // li.b_2.b rather than a direct get().
        ki.a_2 coroutineScope = li.b_2.b(scopeProvider);
        kotlinx.coroutines.e_2 coroutineDispatcher = (kotlinx.coroutines.e_2) dispatcherProvider.get();
        return new DeviceTimeRepositoryImpl(coroutineScope, coroutineDispatcher);
    }
}
