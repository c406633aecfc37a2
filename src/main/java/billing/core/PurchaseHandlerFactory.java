/*
 * Builds a WastedAmountTracker from a PurchaseNotifier2 obtained immediately and a logger resolved
 * lazily.
 */
package billing.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHandlerFactory implements Factory<WastedAmountTracker> {

	public final Provider repositoryProvider;
	public final Provider loggerProvider;

	public PurchaseHandlerFactory(Provider repositoryProvider, Provider loggerProvider) {
		this.repositoryProvider = repositoryProvider;
		this.loggerProvider = loggerProvider;
	}

	@Override
	public WastedAmountTracker get() {
		// DoubleCheck.lazy defers loggerProvider until the tracker first uses it.
		return new WastedAmountTracker(
				(PurchaseNotifier2) repositoryProvider.get(),
				DoubleCheck.lazy(loggerProvider)
		);
	}
}
