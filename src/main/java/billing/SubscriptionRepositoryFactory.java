/*
 * Builds a new SubscriptionRepository on each get call from a connection gateway, a deferred DAO
 * handle, billing preferences, analytics and a coroutine scope. Four providers are resolved at
 * once and cast to the constructor's types. The DAO factory is wrapped in a memoizing Lazy, so its
 * value is created only when first read and then reused by that Lazy.
 */
package billing;

import ads.host.BillingComponent.ExecutorProvider;
import ads.host.BillingComponent.ReportProvider;
import ads.host.BillingDaoFactory;

import analytics.Analytics;

import billing.core.BillingPreferences;
import billing.core.ConnectionGateway;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class SubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {

    public final Provider dbProvider;
    public final BillingDaoFactory storeProvider;
    public final Provider settingsProvider;
    public final ReportProvider cacheProvider;
    public final ExecutorProvider schedulerProvider;

    public SubscriptionRepositoryFactory(Provider dbProvider, BillingDaoFactory storeProvider, Provider settingsProvider, ReportProvider cacheProvider, ExecutorProvider schedulerProvider) {
        this.dbProvider = dbProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SubscriptionRepository get() {
        ConnectionGateway connectionGateway = (ConnectionGateway) this.dbProvider.get();
        // The DAO factory is not resolved with get here; it is passed through DoubleCheck.lazy and
        // handed on as a Lazy.
        Lazy daoProvider = DoubleCheck.lazy(this.storeProvider);
        BillingPreferences preferences = (BillingPreferences) this.settingsProvider.get();
        Analytics analytics = (Analytics) this.cacheProvider.get();
        // The ExecutorProvider yields the CoroutineScope passed last; the cast throws if it
        // returns another type.
        CoroutineScope scheduler = (CoroutineScope) this.schedulerProvider.get();
        // Argument order is gateway, lazy DAO, preferences, analytics, scope. dbProvider and
        // settingsProvider are both plain Provider fields, so swapping them when building this
        // factory would only fail at the casts at runtime.
        return new SubscriptionRepository(connectionGateway, daoProvider, preferences, analytics, scheduler);
    }
}
