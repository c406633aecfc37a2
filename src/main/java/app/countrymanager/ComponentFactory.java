package app.countrymanager;

import app.di.AnalyticsProvider;
import app.di.ViewModelScopeProvider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import tracking.AnalyticsTracker;

public final class ComponentFactory implements Factory<CountryManagerBindingImpl> {

	public final ViewModelScopeProvider connectionProvider;

	public ComponentFactory(ViewModelScopeProvider connectionProvider) {
		this.connectionProvider = connectionProvider;
	}

	/**
	 * Builds a new instance on every call, taking the tracker from the shared singleton holder and
	 * the scope from connectionProvider.
	 */
	@Override
	public CountryManagerBindingImpl get() {
		return new CountryManagerBindingImpl(
				(AnalyticsTracker) AnalyticsProvider.SingletonHolder.INSTANCE.get(),
				(CoroutineScope) connectionProvider.get()
		);
	}
}
