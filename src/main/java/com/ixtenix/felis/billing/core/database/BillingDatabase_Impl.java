package com.ixtenix.felis.billing.core.database;

import android.content.Context;

import obdalio.PurchaseDao;
import obdalio.PurchaseDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BillingDatabase_Impl extends BillingDatabase {
    public static final int VERSION;
    public volatile PurchaseDao_Impl purchaseDao;

    static {
        VERSION = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        return new InvalidationTracker(this, hashMap, new HashMap(0), "purchases");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            // The touch slop is compared on each axis separately, so moving that far on either
            // axis counts as a drag.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pId` TEXT NOT NULL, `tId` TEXT, `t` TEXT NOT NULL, `p` TEXT, `prS` INTEGER NOT NULL, `vS` INTEGER NOT NULL, `vD` TEXT, `iP` INTEGER NOT NULL, `c` TEXT, `pT` TEXT)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_purchases_pId` ON `purchases` (`pId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_purchases_pId_t` ON `purchases` (`pId`, `t`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_purchases_pId_prS` ON `purchases` (`pId`, `prS`)");
                // Room keeps the schema identity hash in row 42 of this table and compares it on
                // open to detect a schema that differs from this code's.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af92dc2423397fcf3eb0bcb8da8e1a9b')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Called for destructive migrations: the table is dropped and every registered
                // callback is told through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `purchases`");
                int version = BillingDatabase_Impl.VERSION;
                List<? extends RoomDatabase.Callback> arrayList = BillingDatabase_Impl.this.mCallbacks;
                // Stores the selection and the transition state, then redraws; the indicator
                // position comes from pendingIndex and offsetRatio in onDraw.
                if (arrayList != null) {
                    Iterator<? extends RoomDatabase.Callback> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().onDestructiveMigration(db);
                    }
                }
            }

            // Text width is measured with the current paint, so the text size must be set before
            // this call for the widths to match the drawn labels.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                int version = BillingDatabase_Impl.VERSION;
                List<? extends RoomDatabase.Callback> arrayList = BillingDatabase_Impl.this.mCallbacks;
                if (arrayList != null) {
                    Iterator<? extends RoomDatabase.Callback> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                int version = BillingDatabase_Impl.VERSION;
                // The handle is stored in mDatabase and passed to internalInitInvalidationTracker
                // before any callback's onOpen runs.
                BillingDatabase_Impl.this.mDatabase = db;
                // These static accessors give TabClickRunnable access to the private press state
                // and listener.
                BillingDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> arrayList = BillingDatabase_Impl.this.mCallbacks;
                if (arrayList != null) {
                    Iterator<? extends RoomDatabase.Callback> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Full-text-search sync triggers are dropped before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(11);
                // Each column is given its type, not-null flag and primary key position; only id
                // has position 1, making it the sole primary key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("pId", new TableInfo.Column("pId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("tId", new TableInfo.Column("tId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("t", new TableInfo.Column("t", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("p", new TableInfo.Column("p", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("prS", new TableInfo.Column("prS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("vS", new TableInfo.Column("vS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("vD", new TableInfo.Column("vD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("iP", new TableInfo.Column("iP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("c", new TableInfo.Column("c", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("pT", new TableInfo.Column("pT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys are expected; the three indexes are non-unique and ascending on
                // every column.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(3);
                hashSet2.add(new TableInfo.Index("index_purchases_pId", false, Arrays.asList("pId"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_purchases_pId_t", false, Arrays.asList("pId", "t"), Arrays.asList("ASC", "ASC")));
                hashSet2.add(new TableInfo.Index("index_purchases_pId_prS", false, Arrays.asList("pId", "prS"), Arrays.asList("ASC", "ASC")));
                TableInfo expected = new TableInfo("purchases", hashMap, hashSet, hashSet2);
                TableInfo found = TableInfo.read(db, "purchases");
                // Any difference in columns, foreign keys or indexes fails validation, and the
                // message lists the expected and found layouts.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "purchases(com.ixtenix.felis.billing.core.database.Purchase).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "af92dc2423397fcf3eb0bcb8da8e1a9b", "1278afa832ee9392e05b3aa975a47a0e");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(config.name);
        builder.callback(openHelper);
        // The configured factory builds the result from a configuration holding the context, the
        // name and openHelper.
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Deletes every purchase row in one transaction, then checkpoints the WAL and vacuums when no
     * transaction is open.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        // The delegate declares schema version 3; the two hashes passed at its end are the current
        // identity hash and a legacy one that RoomOpenHelper also accepts when checking the master
        // table.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `purchases`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction ends so the deletions reach the main
            // file, and the cursor is closed at once since only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so Room applies only the migrations given in the
        // configuration.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // PurchaseDao requires no type converters.
        hashMap.put(PurchaseDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final PurchaseDao purchaseDao() {
        PurchaseDao_Impl purchaseDao_Impl;
        // Double-checked locking: the volatile field allows a lock-free fast path, and the second
        // check under the lock ensures only one DAO instance is created even when threads race.
        if (this.purchaseDao != null) {
            return this.purchaseDao;
        }
        synchronized (this) {
            if (this.purchaseDao == null) {
                this.purchaseDao = new PurchaseDao_Impl(this);
            }
            purchaseDao_Impl = this.purchaseDao;
        }
        return purchaseDao_Impl;
    }
}
