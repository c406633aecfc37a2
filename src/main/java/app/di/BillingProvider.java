package app.di;

import androidx.core.view.f1_2;

import com.ixtenix.felis.billing.api.Billing;

public final class BillingProvider implements inject.Provider<Billing> {
    @Override
    public Billing get() {
        // All callers receive the shared BillingImpl.INSTANCE. Nothing is created per call.
        com.ixtenix.felis.billing.api.BillingImpl billing = com.ixtenix.felis.billing.api.BillingImpl.INSTANCE;
        f1_2.j(billing);
        return billing;
    }

    public static final class SingletonHolder {
        public static final BillingProvider instance = new BillingProvider();
    }
}
