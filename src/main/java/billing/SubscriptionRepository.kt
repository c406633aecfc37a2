package billing

import analytics.Analytics
import app.billing.toInAppPurchase
import app.billing.toPurchase
import billing.core.BillingPreferences
import billing.core.ConnectionGateway
import billing.flow.PurchaseCallback
import billing.purchase.InAppPurchase
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase as ApiPurchase
import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.ObdaLioDataImpl
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import obdalio.PurchaseDao
import obdalio.PurchaseState
import obdalio.VerificationState

/**
 * The purchase repository over the billing database. Store calls go through [gateway], so they
 * wait for the store connection.
 */
class SubscriptionRepository(
    private val gateway: ConnectionGateway,
    private val dao: Lazy<PurchaseDao>,
    private val preferences: BillingPreferences,
    private val analytics: Analytics,
    private val scope: CoroutineScope,
) : PurchaseRepository() {

    private val updates = MutableSharedFlow<Purchase>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.SUSPEND)

    private suspend fun written(id: Long) {
        dao.get().getAllPurchases().firstOrNull { it.id == id }?.let { updates.emit(it) }
            ?: throw PurchaseNotFoundException("purchase $id not found")
    }

    override suspend fun load(products: List<InAppProduct>) {
        val stored = dao.get().getAllPurchases()
        val fromStore = gateway.execute {
            suspendCancellableCoroutine<List<InAppPurchase>> { continuation ->
                loadPurchasesCallback(stored.map { it.toInAppPurchase() }, PurchaseCallback(continuation))
            }
        }
        fromStore.forEach { purchase ->
            val type = products.firstOrNull { it.id == purchase.productId }?.type ?: return@forEach
            processPurchase(purchase, type, null)
        }
    }

    override suspend fun updatePurchases(products: List<InAppProduct>) = load(products)

    override suspend fun processPurchase(purchase: InAppPurchase, purchaseType: InAppProduct.InAppProductType, oldId: String?) {
        val old = dao.get().findPurchaseByToken(purchase.purchaseToken)
        val row = purchase.toPurchase(purchase.transactionId, old).let {
            if (it.customData.isNullOrEmpty() && oldId != null) it.copy(customData = oldId) else it
        }
        dao.get().insertPurchase(row)
        val stored = dao.get().findPurchaseByToken(purchase.purchaseToken) ?: throw PurchaseNotFoundException()
        updates.emit(stored)
    }

    override suspend fun findPurchase(productId: String): Purchase? =
        dao.get().getAllPurchases()
            .filter { it.productId == productId && (it.state == PurchaseState.BuyCompleted || it.state == PurchaseState.BuyPending) }
            .maxByOrNull { it.id }

    override suspend fun getAllPurchases(): List<Purchase> = dao.get().getAllPurchases()

    override suspend fun getStoredPurchases(): List<Purchase> = dao.get().getAllPurchases()

    override suspend fun updateState(id: Long, state: PurchaseState) {
        dao.get().updateAcknowledged(id, state)
        written(id)
    }

    /**
     * A consumable confirmed on the store whose user has been told is done with: its row goes.
     */
    override suspend fun markConfirmed(id: Long) {
        val purchase = dao.get().getAllPurchases().firstOrNull { it.id == id } ?: throw PurchaseNotFoundException("purchase $id not found")
        dao.get().deletePurchase(purchase)
    }

    override suspend fun setState(id: Long, state: VerificationState) {
        dao.get().updateVerificationStatus(id, state)
        written(id)
    }

    override suspend fun setVerified(id: Long, state: VerificationState, data: ApiPurchase.ObdaLioData) {
        dao.get().updateVerificationData(id, state, data as? ObdaLioDataImpl ?: ObdaLioDataImpl(data.isVerified, data.purchasePrice))
        written(id)
    }

    override fun observe(): Flow<Purchase> = updates.asSharedFlow()

    override fun observeAllPurchases(): Flow<Purchase> = updates.asSharedFlow()

    override fun getStoredPurchaseFlow(): Flow<Purchase> = updates.asSharedFlow()
}
