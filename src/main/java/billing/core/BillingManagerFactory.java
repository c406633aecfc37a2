/*
 * Creates a new BillingManager on each get(), passing the notifier, config, purchase repository,
 * environment info and default scope as ready values. The history factory, purchaseProvider and
 * sessionStoreProvider are instead wrapped with DoubleCheck.lazy, so none of them is invoked until
 * the manager first asks for it. Each wrapper keeps the first value it obtains.
 */
package billing.core;

import ads.host.BillingComponent;

import billing.PurchaseRepository;

import com.ixtenix.felis.core.config.Config;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingManagerFactory implements Factory<BillingManager> {
	public final Provider repositoryProvider;
	public final BillingComponent.ConfigProvider configProvider;
	public final Provider settingsProvider;
	public final HistoryHandlerFactory historyFactory;
	public final Provider purchaseProvider;
	public final BillingComponent.ConnectivityProvider clientProvider;
	public final BillingComponent.ExecutorProvider statusProvider;
	public final BillingComponent.DefaultScopeProvider sessionStoreProvider;

	public BillingManagerFactory(Provider repositoryProvider,
	                             BillingComponent.ConfigProvider configProvider, Provider settingsProvider,
	                             HistoryHandlerFactory historyFactory, Provider purchaseProvider,
	                             BillingComponent.ConnectivityProvider clientProvider,
	                             BillingComponent.ExecutorProvider statusProvider,
	                             BillingComponent.DefaultScopeProvider sessionStoreProvider) {
		this.repositoryProvider = repositoryProvider;
		this.configProvider = configProvider;
		this.settingsProvider = settingsProvider;
		this.historyFactory = historyFactory;
		this.purchaseProvider = purchaseProvider;
		this.clientProvider = clientProvider;
		this.statusProvider = statusProvider;
		this.sessionStoreProvider = sessionStoreProvider;
	}

	@Override
	public BillingManager get() {
		// Environment info and the default scope are read from component fields on clientProvider
		// and statusProvider rather than through their get() methods. The casts fail with
		// ClassCastException if a provider returns another type.
		return new BillingManager(
				(PurchaseNotifier2) repositoryProvider.get(),
				(Config) configProvider.get(),
				(PurchaseRepository) settingsProvider.get(),
				DoubleCheck.lazy(historyFactory),
				DoubleCheck.lazy(purchaseProvider),
				clientProvider.component.getEnvironmentInfo(),
				statusProvider.component.getDefaultScope(),
				DoubleCheck.lazy(sessionStoreProvider)
		);
	}
}
