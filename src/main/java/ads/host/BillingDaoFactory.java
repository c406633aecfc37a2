package ads.host;

import androidx.core.view.f1_2;

import obdalio.PurchaseDao;

import bj.Intrinsics;

import com.ixtenix.felis.billing.core.database.BillingDatabase;

import li.Factory;
import li.Provider;

public final class BillingDaoFactory implements Factory<PurchaseDao> {

    public final Provider databaseProvider;

    public BillingDaoFactory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // Reads the database from the provider on every call; a null database fails the check on
        // the next line, which reports "database".
        BillingDatabase database = (BillingDatabase) this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        PurchaseDao purchaseDao = database.getPurchaseDao();
        f1_2.j(purchaseDao);
        return purchaseDao;
    }
}
