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

import s3.g_2;
import s3.l_2;
import s3.o_2;
import s3.s_2;

/**
 * A database holding one table, `purchases`, with PurchaseDao as its only DAO type.
 */
public final class BillingDatabase_Impl extends BillingDatabase {
    public static final int VERSION;
    public volatile PurchaseDao_Impl purchaseDao;

    static {
        VERSION = 0;
    }

    @Override
    public final l_2 d() {
        HashMap hashMap = new HashMap(0);
        return new l_2(this, hashMap, new HashMap(0), "purchases");
    }

    @Override
    public final w3.c_2 e(g_2 config) {
        s_2 openHelper = new s_2(config, new s_2.b_2(3) {
            @Override
            public final void a(x3.c_2 db) {
                // The column names, types, NOT NULL flags and the three indices must match the
                // expectations built in f; otherwise the check there fails.
                db.g("CREATE TABLE IF NOT EXISTS `purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pId` TEXT NOT NULL, `tId` TEXT, `t` TEXT NOT NULL, `p` TEXT, `prS` INTEGER NOT NULL, `vS` INTEGER NOT NULL, `vD` TEXT, `iP` INTEGER NOT NULL, `c` TEXT, `pT` TEXT)");
                db.g("CREATE INDEX IF NOT EXISTS `index_purchases_pId` ON `purchases` (`pId`)");
                db.g("CREATE INDEX IF NOT EXISTS `index_purchases_pId_t` ON `purchases` (`pId`, `t`)");
                db.g("CREATE INDEX IF NOT EXISTS `index_purchases_pId_prS` ON `purchases` (`pId`, `prS`)");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first hash string passed after this callback.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af92dc2423397fcf3eb0bcb8da8e1a9b')");
            }

            @Override
            public final void b(x3.c_2 db) {
                // Dropping the table loses every stored purchase row.
                db.g("DROP TABLE IF EXISTS `purchases`");
                int version = BillingDatabase_Impl.VERSION;
                ArrayList<o_2.b_2> arrayList = BillingDatabase_Impl.this.g;
                if (arrayList != null) {
                    Iterator<o_2.b_2> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().getClass();
                    }
                }
            }

            @Override
            public final void c(x3.c_2 db) {
                // Each callback in g receives the handle; when g is null, the callbacks are
                // skipped.
                int version = BillingDatabase_Impl.VERSION;
                ArrayList<o_2.b_2> arrayList = BillingDatabase_Impl.this.g;
                if (arrayList != null) {
                    Iterator<o_2.b_2> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().a(db);
                    }
                }
            }

            @Override
            public final void d(x3.c_2 db) {
                o_2 database = BillingDatabase_Impl.this;
                int version = BillingDatabase_Impl.VERSION;
                // The handle is stored in a and passed to k before any callback's b runs.
                database.a = db;
                BillingDatabase_Impl.this.k(db);
                ArrayList<o_2.b_2> arrayList = BillingDatabase_Impl.this.g;
                if (arrayList != null) {
                    Iterator<o_2.b_2> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().b(db);
                    }
                }
            }

            @Override
            public final void e(x3.c_2 db) {
                u3.b_2.a(db);
            }

            @Override
            public final s_2.c_2 f(x3.c_2 db) {
                // The expected schema has 11 columns, an empty second set and three non-unique
                // ascending indices. It is compared with the table as read from db.
                HashMap hashMap = new HashMap(11);
                // Only `id` passes 1 as its first argument, which matches its PRIMARY KEY. The
                // final flag is true exactly for the NOT NULL columns.
                hashMap.put("id", new u3.d_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap.put("pId", new u3.d_2.a_2(0, 1, "pId", "TEXT", null, true));
                hashMap.put("tId", new u3.d_2.a_2(0, 1, "tId", "TEXT", null, false));
                hashMap.put("t", new u3.d_2.a_2(0, 1, "t", "TEXT", null, true));
                hashMap.put("p", new u3.d_2.a_2(0, 1, "p", "TEXT", null, false));
                hashMap.put("prS", new u3.d_2.a_2(0, 1, "prS", "INTEGER", null, true));
                hashMap.put("vS", new u3.d_2.a_2(0, 1, "vS", "INTEGER", null, true));
                hashMap.put("vD", new u3.d_2.a_2(0, 1, "vD", "TEXT", null, false));
                hashMap.put("iP", new u3.d_2.a_2(0, 1, "iP", "INTEGER", null, true));
                hashMap.put("c", new u3.d_2.a_2(0, 1, "c", "TEXT", null, false));
                hashMap.put("pT", new u3.d_2.a_2(0, 1, "pT", "TEXT", null, false));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(3);
                hashSet2.add(new u3.d_2.e_2("index_purchases_pId", false, Arrays.asList("pId"), Arrays.asList("ASC")));
                hashSet2.add(new u3.d_2.e_2("index_purchases_pId_t", false, Arrays.asList("pId", "t"), Arrays.asList("ASC", "ASC")));
                hashSet2.add(new u3.d_2.e_2("index_purchases_pId_prS", false, Arrays.asList("pId", "prS"), Arrays.asList("ASC", "ASC")));
                u3.d_2 expected = new u3.d_2("purchases", hashMap, hashSet, hashSet2);
                u3.d_2 found = u3.d_2.a(db, "purchases");
                // On a mismatch, the message lists both schemas and the flag is false. A match
                // returns true with no message.
                if (!expected.equals(found)) {
                    return new s_2.c_2("purchases(com.ixtenix.felis.billing.core.database.Purchase).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                }
                return new s_2.c_2(null, true);
            }
        }, "af92dc2423397fcf3eb0bcb8da8e1a9b", "1278afa832ee9392e05b3aa975a47a0e");
        Context context = config.a;
        w3.c_2.b_2.b_3 factory = w3.c_2.b_2.f;
        // getClass() makes a null factory fail here with a NullPointerException.
        factory.getClass();
        w3.c_2.b_2.a_2 builder = w3.c_2.b_2.b_3.a(context);
        builder.b = config.b;
        builder.c = openHelper;
        // config.c builds the result from a builder holding the context, config.b and openHelper.
        return config.c.a(builder.a());
    }

    /**
     * Always returns an empty list, whatever map is passed.
     */
    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    /**
     * PurchaseDao is the only key, and it maps to an empty list.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(PurchaseDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked locking: once the volatile field is set, it is read without a lock, and this
     * method creates at most one instance.
     */
    @Override
    public final PurchaseDao purchaseDao() {
        PurchaseDao_Impl purchaseDao_Impl;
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
