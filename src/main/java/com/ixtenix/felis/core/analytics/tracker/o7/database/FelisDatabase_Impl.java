/*
 * Room database implementation with one table, o7_analytics_events, and one lazily created DAO.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite open helper factory.
 * The delegate creates or drops the table, checks on open that the live table matches the expected
 * columns, and forwards create and open events to the registered callbacks. onOpen stores the
 * opened database and starts invalidation tracking before any callback runs. analyticsEventsDao
 * hands out a single O7AnalyticsEventsDaoImpl, built on the first call and shared by all later
 * callers.
 */
package com.ixtenix.felis.core.analytics.tracker.o7.database;

import android.content.Context;

import com.ixtenix.felis.core.analytics.tracker.o7.O7AnalyticsEventsDao;
import com.ixtenix.felis.core.analytics.tracker.o7.O7AnalyticsEventsDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FelisDatabase_Impl extends FelisDatabase {
    // Read from the callbacks to make sure the class is initialized
    public static final int CLASS_INIT;
    /**
     * Volatile, so a DAO written inside the lock in analyticsEventsDao is fully visible to threads
     * that read it on the unlocked fast path.
     */
    public volatile O7AnalyticsEventsDaoImpl eventsDao;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only o7_analytics_events is observed. The two empty maps mean there are no shadow tables
        // and no views to track.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "o7_analytics_events");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 2 passed to Delegate is the schema version. The two hash strings after the delegate
        // are the identity hash and the legacy hash that Room uses to detect schema changes.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // These columns must match the expected map built in onValidateSchema below, or the check there
                // fails. Change the two together.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `o7_analytics_events` (`seqNum` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gid` TEXT NOT NULL, `eid` TEXT NOT NULL, `rts` INTEGER, `p1` TEXT, `p2` TEXT, `p3` INTEGER, `p4` INTEGER, `p5` TEXT, `data` TEXT, `reportingId` TEXT, `res` INTEGER, `appVersion` TEXT NOT NULL, `sid` INTEGER NOT NULL, `usid` INTEGER, `wifi` INTEGER NOT NULL, `rtzo` INTEGER NOT NULL, `oDE` INTEGER, `immediate` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The id 42 row stores the same identity hash passed to RoomOpenHelper below,
                // which is checked when the database opens. If the schema changes, update both
                // together.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f035bbac3f3ab6f0a6ba25f56b70172b')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only the events table is dropped. room_master_table stays, and createAllTables
                // later overwrites its row through INSERT OR REPLACE.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `o7_analytics_events`");
                int classInit = FelisDatabase_Impl.CLASS_INIT;
                List callbacks = FelisDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback next : (List<RoomDatabase.Callback>) callbacks) {
                        next.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                int classInit = FelisDatabase_Impl.CLASS_INIT;
                List callbacks = FelisDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback next : (List<RoomDatabase.Callback>) callbacks) {
                        // Each registered callback is told in list order, receiving the same
                        // database handle that was just created.
                        next.onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                FelisDatabase_Impl roomDatabase = FelisDatabase_Impl.this;
                int classInit = FelisDatabase_Impl.CLASS_INIT;
                // The database is stored before internalInitInvalidationTracker runs and before the callbacks are told, so all
                // of them see the opened database.
                roomDatabase.mDatabase = supportSQLiteDatabase;
                // Sets up invalidation tracking on the opened connection, so observers of
                // o7_analytics_events can be told when it changes.
                FelisDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List callbacks = FelisDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback next : (List<RoomDatabase.Callback>) callbacks) {
                        next.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Called before migrations run, clearing any FTS sync triggers so they do not fire
                // while tables are altered.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Capacity 19 matches the 19 columns. The third argument is true exactly for the
                // NOT NULL columns. seqNum alone has 1 as its fourth argument, matching its role as
                // the only primary key.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(19);
                hashMap.put("seqNum", new TableInfo.Column("seqNum", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("gid", new TableInfo.Column("gid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("eid", new TableInfo.Column("eid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("rts", new TableInfo.Column("rts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("p1", new TableInfo.Column("p1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("p2", new TableInfo.Column("p2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("p3", new TableInfo.Column("p3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("p4", new TableInfo.Column("p4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("p5", new TableInfo.Column("p5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("reportingId", new TableInfo.Column("reportingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("res", new TableInfo.Column("res", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("usid", new TableInfo.Column("usid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("wifi", new TableInfo.Column("wifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("rtzo", new TableInfo.Column("rtzo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("oDE", new TableInfo.Column("oDE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("immediate", new TableInfo.Column("immediate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                // No foreign keys or indices are expected, matching the CREATE TABLE statement in
                // createAllTables.
                TableInfo tableInfo = new TableInfo("o7_analytics_events", hashMap, hashSet, hashSet2);
                // Reads the columns, foreign keys and indices of the table as it actually exists
                // in the opened file.
                TableInfo existingTableInfo = TableInfo.read(supportSQLiteDatabase, "o7_analytics_events");
                // Any difference fails the check, for example a column with another type or
                // nullability. The message prints the expected and found forms one after the other
                // so they can be compared.
                if (!tableInfo.equals(existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "o7_analytics_events(com.ixtenix.felis.core.analytics.tracker.o7.O7AnalyticsEvent).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f035bbac3f3ab6f0a6ba25f56b70172b", "80b3b1a9c61f8fe3a1310f48a46af7b1");
        SupportSQLiteOpenHelper.Configuration.Companion factory = SupportSQLiteOpenHelper.Configuration.Companion;
        Context context = databaseConfiguration.context;
        factory.getClass();
        // The helper is built for the context and file name from the configuration, with
        // roomOpenHelper as its callback, so the delegate above receives the create, upgrade and
        // open events.
        SupportSQLiteOpenHelper.Configuration.Builder builder = factory.builder(context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        // The factory chosen in the configuration decides which concrete helper is returned.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap<>();
        // The DAO is registered with an empty list, meaning it declares no type converters.
        hashMap.put(O7AnalyticsEventsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final O7AnalyticsEventsDao analyticsEventsDao() {
        O7AnalyticsEventsDao o7AnalyticsEventsDao;
        // Fast path without locking once the DAO exists.
        if (this.eventsDao != null) {
            return this.eventsDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the first check still
            // create only one instance.
            if (this.eventsDao == null) {
                this.eventsDao = new O7AnalyticsEventsDaoImpl(this);
            }
            o7AnalyticsEventsDao = this.eventsDao;
        }
        return o7AnalyticsEventsDao;
    }
}
