package app.service2;

import inject.ContextProvider;
import inject.DelegateProvider;
import inject.ProviderFactory;

public final class CoordinatorProvider implements li.c_2<Coordinator> {
    public final ContextProvider clockProvider;
    public final DelegateProvider dispatcherProvider;

    public CoordinatorProvider(ContextProvider contextProvider, DelegateProvider delegateProvider) {
        this.clockProvider = contextProvider;
        this.dispatcherProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // The clock is passed on as a wrapped provider, not a value. The dispatcher is resolved at
        // this call.
        return new Coordinator(ProviderFactory.wrapProvider(this.clockProvider), (kotlinx.coroutines.e_2) this.dispatcherProvider.get());
    }
}
