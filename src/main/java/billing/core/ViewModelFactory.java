/*
 * Returns a new BillingViewModel on every get(). The factory holds no state, so one shared
 * instance is kept in SingletonHolder.
 */
package billing.core;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<BillingViewModel> {
	@Override
	public BillingViewModel get() {
		return new BillingViewModel();
	}

	public static final class SingletonHolder {
		/**
		 * Created when SingletonHolder is first accessed.
		 */
		public static final ViewModelFactory INSTANCE = new ViewModelFactory();
	}
}
