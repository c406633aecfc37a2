/*
 * Returns the billing implementation's static singleton on every call and fails through
 * checkNotNullFromProvides if it is null; SingletonHolder keeps one shared provider instance.
 */
package app.di;


import com.ixtenix.felis.billing.api.Billing;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingProvider implements Factory<Billing> {
    @Override
    public Billing get() {
        com.ixtenix.felis.billing.api.BillingImpl billing = com.ixtenix.felis.billing.api.BillingImpl.INSTANCE;
        Preconditions.checkNotNullFromProvides(billing);
        return billing;
    }

    public static final class SingletonHolder {
        public static final BillingProvider instance = new BillingProvider();
    }
}
