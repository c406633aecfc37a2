package network;

import com.ixtenix.felis.core.session.Session;

import providers.MainScopeProvider;

import storage.SessionStorage;

/**
 * Builds a new SessionManager on each get call. Both the network client and the data source come
 * from their factories, so every call also builds a fresh NetworkClient and DataSource.
 */
public final class SessionManagerFactory implements li.c_2<SessionManager> {

    public final li.e_2 sessionProvider;
    public final li.e_2 storageProvider;
    public final NetworkClientFactory networkClientProvider;
    public final DataSourceFactory dataSourceProvider;
    public final MainScopeProvider processorProvider;

    public SessionManagerFactory(li.e_2 sessionProvider, li.e_2 storageProvider, NetworkClientFactory networkClientProvider, DataSourceFactory dataSourceProvider, MainScopeProvider processorProvider) {
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.networkClientProvider = networkClientProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.processorProvider = processorProvider;
    }

    @Override
    public Object get() {
        Session session = (Session) this.sessionProvider.get();
        SessionStorage storage = (SessionStorage) this.storageProvider.get();
        NetworkClient networkClient = (NetworkClient) this.networkClientProvider.get();
        DataSource dataSource = (DataSource) this.dataSourceProvider.get();
        // The processor provider is passed on through li.b_2.b rather than resolved with get.
        ki.a_2 processor = li.b_2.b(this.processorProvider);
        return new SessionManager(session, storage, networkClient, dataSource, processor);
    }
}
