package com.ixtenix.felis.billing.core.database

import androidx.room.RoomDatabase
import obdalio.PurchaseDao

/**
 * The billing database, `felis_billing.db` (ads.host.BillingDatabaseFactory); Room builds its
 * BillingDatabase_Impl.
 */
abstract class BillingDatabase : RoomDatabase() {
    abstract fun purchaseDao(): PurchaseDao

    fun getPurchaseDao(): PurchaseDao = purchaseDao()
}
