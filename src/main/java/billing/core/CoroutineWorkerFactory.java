package billing.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ads.host.BillingComponent;

public final class CoroutineWorkerFactory implements Factory<BillingPreferencesImpl> {
	public final Provider handlerProvider;
	public final BillingComponent.MainScopeProvider scopeProvider;

	public CoroutineWorkerFactory(Provider handlerProvider, BillingComponent.MainScopeProvider scopeProvider) {
		this.handlerProvider = handlerProvider;
		this.scopeProvider = scopeProvider;
	}

	/**
	 * The handler is resolved only on first use and then cached; the dispatcher is resolved
	 * immediately.
	 */
	@Override
	public Object get() {
		return new BillingPreferencesImpl(
				DoubleCheck.lazy(handlerProvider),
				(kotlinx.coroutines.e_2) scopeProvider.get()
		);
	}
}
