/*
 * Creates a new PurchaseNotifier2 per call, handing it the main scope read from stateFactory's
 * component; stateFactory.get() is never called.
 */
package billing.core;

import ads.host.BillingComponent;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<PurchaseNotifier2> {

	public final BillingComponent.ScopeProvider stateFactory;

	public RepositoryFactory(BillingComponent.ScopeProvider stateFactory) {
		this.stateFactory = stateFactory;
	}

	@Override
	public PurchaseNotifier2 get() {
		return new PurchaseNotifier2(stateFactory.component.getMainScope());
	}
}
