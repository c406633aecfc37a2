/*
 * Creates a new CountryManagerBindingImpl per call, pairing the CountryManager held by the
 * CoreComponent singleton with a CoroutineScope from connectionProvider.
 */
package app.countrymanager;

import app.di.ViewModelScopeProvider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import app.service2.CountryManager;
import core.CoreComponent;
import core.CoreComponentImpl;

public final class ComponentFactory implements Factory<CountryManagerBindingImpl> {

	public final ViewModelScopeProvider connectionProvider;

	public ComponentFactory(ViewModelScopeProvider connectionProvider) {
		this.connectionProvider = connectionProvider;
	}

	@Override
	public CountryManagerBindingImpl get() {
		// The singleton is cast to CoreComponentImpl, so getInstance() must return that
		// implementation or this throws ClassCastException.
		return new CountryManagerBindingImpl(
				(CountryManager) ((CoreComponentImpl) CoreComponent.getInstance()).getCountryManagerProvider().get(),
				(CoroutineScope) connectionProvider.get()
		);
	}
}
