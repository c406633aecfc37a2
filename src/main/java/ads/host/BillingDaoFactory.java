/*
 * Supplies the purchase DAO by asking the BillingDatabase from its provider on every get(); the
 * database and the returned DAO are both null-checked, throwing instead of passing null on.
 */
package ads.host;

import dagger.internal.Preconditions;

import obdalio.PurchaseDao;

import kotlin.jvm.internal.Intrinsics;

import com.ixtenix.felis.billing.core.database.BillingDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingDaoFactory implements Factory<PurchaseDao> {

    public final Provider databaseProvider;

    public BillingDaoFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PurchaseDao get() {
        BillingDatabase database = (BillingDatabase) this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        PurchaseDao purchaseDao = database.getPurchaseDao();
        Preconditions.checkNotNullFromProvides(purchaseDao);
        return purchaseDao;
    }
}
