package billing;

import ads.host.BillingComponent.IoScopeProvider;
import ads.host.BillingComponent.ReportProvider;

import analytics.Analytics;

import billing.core.ConnectionGateway;

/**
 * Builds a new ProductRepository on each get call, resolving all four providers with get first.
 */
public final class ProductRepositoryFactory implements li.c_2<ProductRepository> {

    public final li.e_2 dbProvider;
    public final li.e_2 productsProvider;
    public final ReportProvider cacheProvider;
    public final IoScopeProvider dispatcherProvider;

    public ProductRepositoryFactory(li.e_2 dbProvider, li.e_2 productsProvider, ReportProvider cacheProvider, IoScopeProvider dispatcherProvider) {
        this.dbProvider = dbProvider;
        this.productsProvider = productsProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // The casts fix the argument order: gateway, purchase repository, analytics, dispatcher.
        // The two li.e_2 providers must yield the first two types or the casts throw.
        ConnectionGateway connectionGateway = (ConnectionGateway) this.dbProvider.get();
        PurchaseRepository purchaseRepository = (PurchaseRepository) this.productsProvider.get();
        Analytics analytics = (Analytics) this.cacheProvider.get();
        kotlinx.coroutines.e_2 dispatcher = (kotlinx.coroutines.e_2) this.dispatcherProvider.get();
        return new ProductRepository(connectionGateway, purchaseRepository, analytics, dispatcher);
    }
}
