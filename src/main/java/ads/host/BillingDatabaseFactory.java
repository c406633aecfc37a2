package ads.host;

import android.content.Context;

import com.ixtenix.felis.billing.core.database.BillingDatabase;

import li.Factory;

import s3.Room;
import s3.RoomDatabase;

public final class BillingDatabaseFactory implements Factory<BillingDatabase> {

    public final BillingComponent.ContextProvider contextProvider;

    public BillingDatabaseFactory(BillingComponent.ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Opens or creates "felis_billing.db"; renaming this file makes the app start with an
        // empty database.
        RoomDatabase.Builder builder = Room.databaseBuilder((Context) this.contextProvider.get(), BillingDatabase.class, "felis_billing.db");
        builder.l = false;
        builder.m = true;
        return (BillingDatabase) builder.build();
    }
}
