package billing;

import ads.host.BillingComponent.ExecutorProvider;
import ads.host.BillingComponent.ReportProvider;
import ads.host.BillingDaoFactory;

import analytics.Analytics;

import billing.core.BillingPreferences;
import billing.core.ConnectionGateway;

import scheduler.SchedulerHandle;

/**
 * Builds a new SubscriptionRepository on each get call.
 */
public final class SubscriptionRepositoryFactory implements li.c_2<SubscriptionRepository> {

    public final li.e_2 dbProvider;
    public final BillingDaoFactory storeProvider;
    public final li.e_2 settingsProvider;
    public final ReportProvider cacheProvider;
    public final ExecutorProvider schedulerProvider;

    public SubscriptionRepositoryFactory(li.e_2 dbProvider, BillingDaoFactory storeProvider, li.e_2 settingsProvider, ReportProvider cacheProvider, ExecutorProvider schedulerProvider) {
        this.dbProvider = dbProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        ConnectionGateway connectionGateway = (ConnectionGateway) this.dbProvider.get();
        // The DAO factory is not resolved with get here; it is passed through li.b_2.b and handed
        // on as a ki.a_2.
        ki.a_2 daoProvider = li.b_2.b(this.storeProvider);
        BillingPreferences preferences = (BillingPreferences) this.settingsProvider.get();
        Analytics analytics = (Analytics) this.cacheProvider.get();
        // The scheduler comes from the provider's component directly rather than through get.
        SchedulerHandle scheduler = this.schedulerProvider.component.getScheduler();
        return new SubscriptionRepository(connectionGateway, daoProvider, preferences, analytics, scheduler);
    }
}
