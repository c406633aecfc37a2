/*
 * Builds a new PurchaseProcessor on each get() from nine dependencies. Eight come from provider
 * get() calls made in argument order and cast to the constructor's parameter types. The ninth, the
 * default coroutine scope, is read from the component held by billingFactory without calling its
 * get(). A provider that returns an unexpected type makes that cast throw ClassCastException.
 */
package billing.core;

import ads.host.BillingComponent;

import android.content.Context;

import billing.ProductRepository;
import billing.PurchaseRepository;

import com.ixtenix.felis.billing.core.repository.HistoryRepository;
import com.ixtenix.felis.core.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

import json.JsonParser;

public final class HistoryManagerFactory implements Factory<PurchaseProcessor> {
	public final BillingComponent.ContextProvider contextProvider;
	public final BillingComponent.ConfigProvider configProvider;
	/**
	 * Supplies the ProductRepository.
	 */
	public final Provider settingsProvider;
	/**
	 * Supplies the PurchaseRepository.
	 */
	public final Provider accountProvider;
	public final Provider repositoryProvider;
	/**
	 * Supplies the PurchaseNotifier2.
	 */
	public final Provider sessionProvider;
	/**
	 * Supplies the JsonParser.
	 */
	public final BillingComponent.SettingsProvider clientProvider;
	/**
	 * Supplies the ConnectionGateway.
	 */
	public final Provider statusProvider;
	public final BillingComponent.ExecutorProvider billingFactory;

	public HistoryManagerFactory(BillingComponent.ContextProvider contextProvider,
	                             BillingComponent.ConfigProvider configProvider,
	                             Provider settingsProvider, Provider accountProvider,
	                             Provider repositoryProvider, Provider sessionProvider,
	                             BillingComponent.SettingsProvider clientProvider, Provider statusProvider,
	                             BillingComponent.ExecutorProvider billingFactory) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.settingsProvider = settingsProvider;
		this.accountProvider = accountProvider;
		this.repositoryProvider = repositoryProvider;
		this.sessionProvider = sessionProvider;
		this.clientProvider = clientProvider;
		this.statusProvider = statusProvider;
		this.billingFactory = billingFactory;
	}

	@Override
	public PurchaseProcessor get() {
		return new PurchaseProcessor(
				(Context) contextProvider.get(),
				(Config) configProvider.get(),
				(ProductRepository) settingsProvider.get(),
				(PurchaseRepository) accountProvider.get(),
				(HistoryRepository) repositoryProvider.get(),
				(PurchaseNotifier2) sessionProvider.get(),
				(JsonParser) clientProvider.get(),
				(ConnectionGateway) statusProvider.get(),
				billingFactory.component.getDefaultScope()
		);
	}
}
