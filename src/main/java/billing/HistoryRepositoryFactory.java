/*
 * Assembles a new HistoryRepository on each get call from a JSON parser, a connection gateway, a
 * deferred store handle and a coroutine dispatcher. Three providers are resolved at once and cast
 * to the constructor's parameter types. The store provider is wrapped in a memoizing Lazy, so it
 * is asked for a value only when that Lazy is first read, and only once.
 */
package billing;

import com.ixtenix.felis.billing.core.repository.HistoryRepository;

import ads.host.BillingComponent.SettingsProvider;
import ads.host.BillingComponent.MainScopeProvider;

import billing.core.ConnectionGateway;

import json.JsonParser;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HistoryRepositoryFactory implements Factory<HistoryRepository> {

    public final SettingsProvider clientProvider;
    public final Provider dbProvider;
    public final Provider storeProvider;
    public final MainScopeProvider dispatcherProvider;

    public HistoryRepositoryFactory(SettingsProvider clientProvider, Provider dbProvider, Provider storeProvider, MainScopeProvider dispatcherProvider) {
        this.clientProvider = clientProvider;
        this.dbProvider = dbProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public HistoryRepository get() {
        JsonParser jsonParser = (JsonParser) this.clientProvider.get();
        ConnectionGateway connectionGateway = (ConnectionGateway) this.dbProvider.get();
        // Unlike the other three providers, the store provider is not resolved with get here; it
        // is passed through DoubleCheck.lazy and handed on as a Lazy.
        Lazy provider = DoubleCheck.lazy(this.storeProvider);
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        // Argument order must match the constructor: parser, gateway, lazy store, dispatcher.
        return new HistoryRepository(jsonParser, connectionGateway, provider, dispatcher);
    }
}
