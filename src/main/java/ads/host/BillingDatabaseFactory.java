/*
 * Builds the Room BillingDatabase in the provided context under a fixed file name; destructive
 * migration means a schema version change without a matching migration drops and recreates the
 * tables, losing stored rows. Each get() builds a new instance.
 */
package ads.host;

import android.content.Context;

import com.ixtenix.felis.billing.core.database.BillingDatabase;

import dagger.internal.Factory;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class BillingDatabaseFactory implements Factory<BillingDatabase> {

    public final BillingComponent.ContextProvider contextProvider;

    public BillingDatabaseFactory(BillingComponent.ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BillingDatabase get() {
        RoomDatabase.Builder builder = Room.databaseBuilder((Context) this.contextProvider.get(), BillingDatabase.class, "felis_billing.db");
        builder.fallbackToDestructiveMigration();
        return (BillingDatabase) builder.build();
    }
}
