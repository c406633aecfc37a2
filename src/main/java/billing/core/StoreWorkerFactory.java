/*
 * Creates a new ServiceConnectionImpl per call, using the main scope read off stateFactory's
 * component and the Analytics instance that resultProvider returns.
 */
package billing.core;

import ads.host.BillingComponent;

import analytics.Analytics;

import dagger.internal.Factory;

public final class StoreWorkerFactory implements Factory<ServiceConnectionImpl> {

	public final BillingComponent.ScopeProvider stateFactory;
	public final BillingComponent.ReportProvider resultProvider;

	public StoreWorkerFactory(BillingComponent.ScopeProvider stateFactory, BillingComponent.ReportProvider resultProvider) {
		this.stateFactory = stateFactory;
		this.resultProvider = resultProvider;
	}

	@Override
	public ServiceConnectionImpl get() {
		// A resultProvider value that is not Analytics fails at the cast.
		return new ServiceConnectionImpl(
				stateFactory.component.getMainScope(),
				(Analytics) resultProvider.get()
		);
	}
}
