/*
 * Builds a BillingPreferencesImpl per call from a lazily resolved handler and a
 * CoroutineDispatcher taken from scopeProvider.
 */
package billing.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ads.host.BillingComponent;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineWorkerFactory implements Factory<BillingPreferencesImpl> {
	public final Provider handlerProvider;
	public final BillingComponent.MainScopeProvider scopeProvider;

	public CoroutineWorkerFactory(Provider handlerProvider, BillingComponent.MainScopeProvider scopeProvider) {
		this.handlerProvider = handlerProvider;
		this.scopeProvider = scopeProvider;
	}

	@Override
	public BillingPreferencesImpl get() {
		// The handler provider is not called here; DoubleCheck.lazy defers it until the
		// preferences first need it.
		return new BillingPreferencesImpl(
				DoubleCheck.lazy(handlerProvider),
				(CoroutineDispatcher) scopeProvider.get()
		);
	}
}
