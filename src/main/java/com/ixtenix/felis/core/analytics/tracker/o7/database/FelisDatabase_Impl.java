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

import s3.g_2;
import s3.l_2;
import s3.o_2;
import s3.s_2;

/**
 * Database that holds the o7_analytics_events table. It creates the table, checks the table's
 * shape on open and hands out a single DAO instance.
 */
public final class FelisDatabase_Impl extends FelisDatabase {
    // Read from the callbacks to make sure the class is initialized
    public static final int CLASS_INIT;
    /**
     * Volatile so that a DAO published by one thread in analyticsEventsDao is seen fully built by
     * the others.
     */
    public volatile O7AnalyticsEventsDaoImpl eventsDao;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final l_2 d() {
        return new l_2(this, new HashMap<>(0), new HashMap<>(0), "o7_analytics_events");
    }

    @Override
    public final w3.c_2 e(g_2 databaseConfiguration) {
        s_2 roomOpenHelper = new s_2(databaseConfiguration, new s_2.b_2(2) {
            @Override
            public final void a(x3.c_2 supportSQLiteDatabase) {
                // These columns must match the expected map built in f below, or the check there
                // fails. Change the two together.
                supportSQLiteDatabase.g("CREATE TABLE IF NOT EXISTS `o7_analytics_events` (`seqNum` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gid` TEXT NOT NULL, `eid` TEXT NOT NULL, `rts` INTEGER, `p1` TEXT, `p2` TEXT, `p3` INTEGER, `p4` INTEGER, `p5` TEXT, `data` TEXT, `reportingId` TEXT, `res` INTEGER, `appVersion` TEXT NOT NULL, `sid` INTEGER NOT NULL, `usid` INTEGER, `wifi` INTEGER NOT NULL, `rtzo` INTEGER NOT NULL, `oDE` INTEGER, `immediate` INTEGER NOT NULL)");
                supportSQLiteDatabase.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to the helper at the end of this
                // method. Change both whenever the schema changes.
                supportSQLiteDatabase.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f035bbac3f3ab6f0a6ba25f56b70172b')");
            }

            @Override
            public final void b(x3.c_2 supportSQLiteDatabase) {
                // Dropping the table discards every stored event that has not been sent.
                supportSQLiteDatabase.g("DROP TABLE IF EXISTS `o7_analytics_events`");
                int classInit = FelisDatabase_Impl.CLASS_INIT;
                ArrayList callbacks = FelisDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (o_2.b_2 next : (ArrayList<o_2.b_2>) callbacks) {
                        // Only dereferences each callback, so a null entry throws here. No
                        // callback method is called.
                        next.getClass();
                    }
                }
            }

            @Override
            public final void c(x3.c_2 supportSQLiteDatabase) {
                int classInit = FelisDatabase_Impl.CLASS_INIT;
                ArrayList callbacks = FelisDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (o_2.b_2 next : (ArrayList<o_2.b_2>) callbacks) {
                        next.a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void d(x3.c_2 supportSQLiteDatabase) {
                o_2 roomDatabase = FelisDatabase_Impl.this;
                int classInit = FelisDatabase_Impl.CLASS_INIT;
                // The database is stored before k runs and before the callbacks are told, so all
                // of them see the opened database.
                roomDatabase.a = supportSQLiteDatabase;
                FelisDatabase_Impl.this.k(supportSQLiteDatabase);
                ArrayList callbacks = FelisDatabase_Impl.this.g;
                if (callbacks != null) {
                    for (o_2.b_2 next : (ArrayList<o_2.b_2>) callbacks) {
                        next.b(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void e(x3.c_2 supportSQLiteDatabase) {
                u3.b_2.a(supportSQLiteDatabase);
            }

            @Override
            public final s_2.c_2 f(x3.c_2 supportSQLiteDatabase) {
                // Capacity 19 matches the 19 columns. The last argument is true exactly for the
                // NOT NULL columns. seqNum alone has 1 as its first argument, matching its role as
                // the only primary key.
                HashMap<String, u3.d_2.a_2> hashMap = new HashMap<>(19);
                hashMap.put("seqNum", new u3.d_2.a_2(1, 1, "seqNum", "INTEGER", null, true));
                hashMap.put("gid", new u3.d_2.a_2(0, 1, "gid", "TEXT", null, true));
                hashMap.put("eid", new u3.d_2.a_2(0, 1, "eid", "TEXT", null, true));
                hashMap.put("rts", new u3.d_2.a_2(0, 1, "rts", "INTEGER", null, false));
                hashMap.put("p1", new u3.d_2.a_2(0, 1, "p1", "TEXT", null, false));
                hashMap.put("p2", new u3.d_2.a_2(0, 1, "p2", "TEXT", null, false));
                hashMap.put("p3", new u3.d_2.a_2(0, 1, "p3", "INTEGER", null, false));
                hashMap.put("p4", new u3.d_2.a_2(0, 1, "p4", "INTEGER", null, false));
                hashMap.put("p5", new u3.d_2.a_2(0, 1, "p5", "TEXT", null, false));
                hashMap.put("data", new u3.d_2.a_2(0, 1, "data", "TEXT", null, false));
                hashMap.put("reportingId", new u3.d_2.a_2(0, 1, "reportingId", "TEXT", null, false));
                hashMap.put("res", new u3.d_2.a_2(0, 1, "res", "INTEGER", null, false));
                hashMap.put("appVersion", new u3.d_2.a_2(0, 1, "appVersion", "TEXT", null, true));
                hashMap.put("sid", new u3.d_2.a_2(0, 1, "sid", "INTEGER", null, true));
                hashMap.put("usid", new u3.d_2.a_2(0, 1, "usid", "INTEGER", null, false));
                hashMap.put("wifi", new u3.d_2.a_2(0, 1, "wifi", "INTEGER", null, true));
                hashMap.put("rtzo", new u3.d_2.a_2(0, 1, "rtzo", "INTEGER", null, true));
                hashMap.put("oDE", new u3.d_2.a_2(0, 1, "oDE", "INTEGER", null, false));
                hashMap.put("immediate", new u3.d_2.a_2(0, 1, "immediate", "INTEGER", null, true));
                HashSet<u3.d_2.c_2> hashSet = new HashSet<>(0);
                HashSet<u3.d_2.e_2> hashSet2 = new HashSet<>(0);
                u3.d_2 tableInfo = new u3.d_2("o7_analytics_events", hashMap, hashSet, hashSet2);
                u3.d_2 existingTableInfo = u3.d_2.a(supportSQLiteDatabase, "o7_analytics_events");
                // Any difference in columns, types or nullability fails the check, and the message
                // carries both the expected and the found table description.
                if (!tableInfo.equals(existingTableInfo)) {
                    return new s_2.c_2("o7_analytics_events(com.ixtenix.felis.core.analytics.tracker.o7.O7AnalyticsEvent).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo, false);
                }
                return new s_2.c_2(null, true);
            }
        }, "f035bbac3f3ab6f0a6ba25f56b70172b", "80b3b1a9c61f8fe3a1310f48a46af7b1");
        w3.c_2.b_2.b_3 factory = w3.c_2.b_2.f;
        Context context = databaseConfiguration.a;
        factory.getClass();
        w3.c_2.b_2.a_2 builder = w3.c_2.b_2.b_3.a(context);
        builder.b = databaseConfiguration.b;
        // The configuration carries the open helper built above, so the create, drop, open and
        // check callbacks travel with it.
        builder.c = roomOpenHelper;
        w3.c_2.b_2 configuration = builder.a();
        return databaseConfiguration.c.a(configuration);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList<>();
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap<>();
        hashMap.put(O7AnalyticsEventsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final O7AnalyticsEventsDao analyticsEventsDao() {
        O7AnalyticsEventsDao o7AnalyticsEventsDao;
        // Fast path with no lock once the DAO exists. The second check inside the lock stops two
        // racing threads from creating two instances.
        if (this.eventsDao != null) {
            return this.eventsDao;
        }
        synchronized (this) {
            if (this.eventsDao == null) {
                this.eventsDao = new O7AnalyticsEventsDaoImpl(this);
            }
            o7AnalyticsEventsDao = this.eventsDao;
        }
        return o7AnalyticsEventsDao;
    }
}
