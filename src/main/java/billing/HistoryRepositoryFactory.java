package billing;

import com.ixtenix.felis.billing.core.repository.HistoryRepository;

import ads.host.BillingComponent.ConnectivityProvider;
import ads.host.BillingComponent.MainScopeProvider;

import billing.core.ConnectionGateway;

import json.JsonParser;

/**
 * Builds a new HistoryRepository on each get call.
 */
public final class HistoryRepositoryFactory implements li.c_2<HistoryRepository> {

    public final ConnectivityProvider clientProvider;
    public final li.e_2 dbProvider;
    public final li.e_2 storeProvider;
    public final MainScopeProvider dispatcherProvider;

    public HistoryRepositoryFactory(ConnectivityProvider clientProvider, li.e_2 dbProvider, li.e_2 storeProvider, MainScopeProvider dispatcherProvider) {
        this.clientProvider = clientProvider;
        this.dbProvider = dbProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        JsonParser jsonParser = (JsonParser) this.clientProvider.get();
        ConnectionGateway connectionGateway = (ConnectionGateway) this.dbProvider.get();
        // Unlike the other three providers, the store provider is not resolved with get here; it
        // is passed through li.b_2.b and handed on as a ki.a_2.
        ki.a_2 provider = li.b_2.b(this.storeProvider);
        kotlinx.coroutines.e_2 dispatcher = (kotlinx.coroutines.e_2) this.dispatcherProvider.get();
        return new HistoryRepository(jsonParser, connectionGateway, provider, dispatcher);
    }
}
