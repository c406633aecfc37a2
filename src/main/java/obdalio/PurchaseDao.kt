/*
 * Declares the suspend persistence operations for Purchase records: lookups by ids, time, token or
 * verification state; inserts and deletes; and updates of verification, purchase state and
 * acknowledgement. Subclasses supply the storage, and because every call suspends, callers need a
 * coroutine.
 */
package obdalio

import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.ObdaLioDataImpl

abstract class PurchaseDao {

    /**
     * Unlike the other lookups, the return type is non-null, so an implementation must either
     * produce a Purchase for the given ids or throw.
     */
    abstract suspend fun findPurchaseByIds(
        orderId: String,
        productId: String,
    ): Purchase

    abstract suspend fun findPurchaseByTime(timeSpan: Long): Purchase?

    abstract suspend fun findPurchaseByToken(token: String): Purchase?

    abstract suspend fun insertPurchase(purchase: Purchase)

    abstract suspend fun deletePurchase(purchase: Purchase)

    abstract suspend fun deletePurchasesBefore(timeSpan: Long)

    abstract suspend fun updateVerificationStatus(id: Long, status: VerificationState)

    abstract suspend fun getPurchasesWithVerificationStatus(status: VerificationState): List<Purchase>

    abstract suspend fun updatePurchaseState(id: String, purchaseState: PurchaseState)

    abstract suspend fun updateAcknowledged(id: Long, purchaseState: PurchaseState)

    abstract suspend fun updateVerificationData(id: Long, status: VerificationState, data: ObdaLioDataImpl)

    abstract suspend fun getAllPurchases(): List<Purchase>

    abstract suspend fun insertPurchases(purchase: ArrayList<Purchase>)
}
