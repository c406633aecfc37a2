/*
 * Creates a new ProductRepository on every get call by resolving four providers at once and
 * passing their results to its constructor. Nothing is deferred or cached here, so each call
 * queries every provider again; whether the results are shared instances depends on those
 * providers.
 */
package billing;

import ads.host.BillingComponent.IoScopeProvider;
import ads.host.BillingComponent.ReportProvider;

import analytics.Analytics;

import billing.core.ConnectionGateway;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductRepositoryFactory implements Factory<ProductRepository> {

    public final Provider dbProvider;
    public final Provider productsProvider;
    public final ReportProvider cacheProvider;
    public final IoScopeProvider dispatcherProvider;

    public ProductRepositoryFactory(Provider dbProvider, Provider productsProvider, ReportProvider cacheProvider, IoScopeProvider dispatcherProvider) {
        this.dbProvider = dbProvider;
        this.productsProvider = productsProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ProductRepository get() {
        // The casts fix the argument order: gateway, purchase repository, analytics, dispatcher.
        // The two Provider providers must yield the first two types or the casts throw.
        ConnectionGateway connectionGateway = (ConnectionGateway) this.dbProvider.get();
        PurchaseRepository purchaseRepository = (PurchaseRepository) this.productsProvider.get();
        // The ReportProvider held as cacheProvider supplies the Analytics instance, and the
        // IoScopeProvider held as dispatcherProvider supplies the dispatcher.
        Analytics analytics = (Analytics) this.cacheProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        return new ProductRepository(connectionGateway, purchaseRepository, analytics, dispatcher);
    }
}
