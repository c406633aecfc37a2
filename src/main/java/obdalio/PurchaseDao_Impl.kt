package obdalio

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import billing.PurchaseRepository
import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.ObdaLioDataImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The `purchases` table of the billing database, read and written on the IO dispatcher. Every
 * value goes in as a bound argument. States are stored by ordinal and the verification data as
 * JSON (ObdaLioSerializer).
 */
class PurchaseDao_Impl(private val database: RoomDatabase) : PurchaseDao() {

    private val serializer by lazy { ObdaLioSerializer() }

    private suspend fun <T> db(block: (SupportSQLiteDatabase) -> T): T = withContext(Dispatchers.IO) {
        block(database.openHelper.writableDatabase)
    }

    private fun query(db: SupportSQLiteDatabase, where: String, vararg args: Any?): List<Purchase> =
        db.query(SimpleSQLiteQuery("SELECT * FROM `purchases`$where", args)).use { cursor ->
            val purchases = ArrayList<Purchase>(cursor.count)
            while (cursor.moveToNext()) {
                purchases.add(read(cursor))
            }
            purchases
        }

    private fun read(cursor: Cursor): Purchase {
        fun text(column: String) = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun number(column: String) = cursor.getLong(cursor.getColumnIndexOrThrow(column))
        return Purchase(
            id = number("id"),
            productId = text("pId")!!,
            transactionId = text("tId"),
            purchaseToken = text("t")!!,
            orderId = text("p"),
            state = ObdaLioSerializer.purchaseTypeFromOrdinal(number("prS").toInt()),
            verificationState = ObdaLioSerializer.verificationStatusFromOrdinal(number("vS").toInt()),
            verificationData = serializer.fromJson(text("vD")),
            isPromotional = number("iP") != 0L,
            customData = text("c"),
            paymentType = text("pT"),
        )
    }

    private fun values(purchase: Purchase) = ContentValues().apply {
        // Id 0 is left out so that the database gives the row its id.
        if (purchase.id != 0L) put("id", purchase.id)
        put("pId", purchase.productId)
        put("tId", purchase.transactionId)
        put("t", purchase.purchaseToken)
        put("p", purchase.orderId)
        put("prS", purchase.state.ordinal)
        put("vS", purchase.verificationState.ordinal)
        put("vD", serializer.toJson(purchase.verificationData))
        put("iP", if (purchase.isPromotional) 1 else 0)
        put("c", purchase.customData)
        put("pT", purchase.paymentType)
    }

    private fun update(db: SupportSQLiteDatabase, values: ContentValues, id: Any) =
        db.update("purchases", SQLiteDatabase.CONFLICT_REPLACE, values, "`id` = ?", arrayOf(id))

    override suspend fun findPurchaseByIds(orderId: String, productId: String): Purchase = db {
        query(it, " WHERE `p` = ? AND `pId` = ? LIMIT 1", orderId, productId).firstOrNull()
            ?: throw PurchaseRepository.PurchaseNotFoundException()
    }

    /** Rows carry no time of their own; their ids grow with each insert, so the id stands for it. */
    override suspend fun findPurchaseByTime(timeSpan: Long): Purchase? = db {
        query(it, " WHERE `id` = ?", timeSpan).firstOrNull()
    }

    override suspend fun findPurchaseByToken(token: String): Purchase? = db {
        query(it, " WHERE `t` = ? LIMIT 1", token).firstOrNull()
    }

    override suspend fun insertPurchase(purchase: Purchase) {
        db { it.insert("purchases", SQLiteDatabase.CONFLICT_REPLACE, values(purchase)) }
    }

    override suspend fun deletePurchase(purchase: Purchase) {
        db { it.delete("purchases", "`id` = ?", arrayOf(purchase.id)) }
    }

    override suspend fun deletePurchasesBefore(timeSpan: Long) {
        db { it.delete("purchases", "`id` < ?", arrayOf(timeSpan)) }
    }

    override suspend fun updateVerificationStatus(id: Long, status: VerificationState) {
        db { update(it, ContentValues().apply { put("vS", status.ordinal) }, id) }
    }

    override suspend fun getPurchasesWithVerificationStatus(status: VerificationState): List<Purchase> = db {
        query(it, " WHERE `vS` = ?", status.ordinal)
    }

    override suspend fun updatePurchaseState(id: String, purchaseState: PurchaseState) {
        db { update(it, ContentValues().apply { put("prS", purchaseState.ordinal) }, id) }
    }

    override suspend fun updateAcknowledged(id: Long, purchaseState: PurchaseState) {
        db { update(it, ContentValues().apply { put("prS", purchaseState.ordinal) }, id) }
    }

    override suspend fun updateVerificationData(id: Long, status: VerificationState, data: ObdaLioDataImpl) {
        db {
            update(it, ContentValues().apply {
                put("vS", status.ordinal)
                put("vD", serializer.toJson(data))
            }, id)
        }
    }

    override suspend fun getAllPurchases(): List<Purchase> = db { query(it, "") }

    override suspend fun insertPurchases(purchase: ArrayList<Purchase>) {
        db { db ->
            db.beginTransaction()
            try {
                purchase.forEach { db.insert("purchases", SQLiteDatabase.CONFLICT_REPLACE, values(it)) }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }
}
