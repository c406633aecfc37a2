/*
 * Assembles a new PurchaseVerifier on every get() from six providers. Each provider is called once
 * per get(), in constructor-argument order, and its result is cast to Context, Config, JsonParser,
 * HistoryRepository, BillingPreferences and CoroutineDispatcher. Nothing is cached here, so
 * caching, if any, comes from whoever wraps this factory. A provider returning a different type
 * fails at its cast with ClassCastException.
 */
package billing.core;

import ads.host.BillingComponent;

import android.content.Context;

import com.ixtenix.felis.billing.core.repository.HistoryRepository;
import com.ixtenix.felis.core.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

import json.JsonParser;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HistoryHandlerFactory implements Factory<PurchaseVerifier> {
	public final BillingComponent.ContextProvider contextProvider;
	public final BillingComponent.ConfigProvider configProvider;
	/**
	 * Supplies the JsonParser that the verifier receives.
	 */
	public final BillingComponent.SettingsProvider clientProvider;
	public final Provider repositoryProvider;
	public final Provider mapperProvider;
	public final BillingComponent.IoScopeProvider scopeProvider;

	public HistoryHandlerFactory(BillingComponent.ContextProvider contextProvider,
	                             BillingComponent.ConfigProvider configProvider,
	                             BillingComponent.SettingsProvider clientProvider, Provider repositoryProvider,
	                             Provider mapperProvider, BillingComponent.IoScopeProvider scopeProvider) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.clientProvider = clientProvider;
		this.repositoryProvider = repositoryProvider;
		this.mapperProvider = mapperProvider;
		this.scopeProvider = scopeProvider;
	}

	/**
	 * mapperProvider supplies BillingPreferences, and scopeProvider supplies the
	 * CoroutineDispatcher value. BillingManagerFactory wraps this factory lazily, so a verifier
	 * is built only when first needed.
	 */
	@Override
	public PurchaseVerifier get() {
		return new PurchaseVerifier(
				(Context) contextProvider.get(),
				(Config) configProvider.get(),
				(JsonParser) clientProvider.get(),
				(HistoryRepository) repositoryProvider.get(),
				(BillingPreferences) mapperProvider.get(),
				(CoroutineDispatcher) scopeProvider.get()
		);
	}
}
