/*
 * Builds a new SessionManager on each get call from a session, session storage, a NetworkClient, a
 * DataSource and a deferred processor handle. The network client and data source come from
 * NetworkClientFactory and DataSourceFactory, whose get methods construct new objects, so every
 * call here also builds a fresh NetworkClient and DataSource.
 */
package network;

import com.ixtenix.felis.core.session.Session;

import providers.MainScopeProvider;

import storage.SessionStorage;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class SessionManagerFactory implements Factory<SessionManager> {

    public final Provider sessionProvider;
    public final Provider storageProvider;
    public final NetworkClientFactory networkClientProvider;
    public final DataSourceFactory dataSourceProvider;
    public final MainScopeProvider processorProvider;

    public SessionManagerFactory(Provider sessionProvider, Provider storageProvider, NetworkClientFactory networkClientProvider, DataSourceFactory dataSourceProvider, MainScopeProvider processorProvider) {
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.networkClientProvider = networkClientProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.processorProvider = processorProvider;
    }

    @Override
    public SessionManager get() {
        Session session = (Session) this.sessionProvider.get();
        SessionStorage storage = (SessionStorage) this.storageProvider.get();
        NetworkClient networkClient = (NetworkClient) this.networkClientProvider.get();
        DataSource dataSource = (DataSource) this.dataSourceProvider.get();
        // The processor provider is passed on through DoubleCheck.lazy rather than resolved with get.
        Lazy processor = DoubleCheck.lazy(this.processorProvider);
        // Argument order is session, storage, network client, data source, lazy processor; the
        // processor is the only dependency not resolved before construction.
        return new SessionManager(session, storage, networkClient, dataSource, processor);
    }
}
