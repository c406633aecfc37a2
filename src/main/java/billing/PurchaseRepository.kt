package billing

import billing.core.BillingResultListener
import billing.purchase.InAppPurchase
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase as ApiPurchase
import com.ixtenix.felis.billing.core.database.Purchase
import kotlinx.coroutines.flow.Flow
import obdalio.PurchaseState
import obdalio.VerificationState

/**
 * The purchases of the user: those the store reports and those stored in the billing database.
 * Every row it writes is sent on to its observers, so the purchase processor sees each change.
 */
abstract class PurchaseRepository {

    /** Asks the store for the user's purchases; set by BillingCore. */
    lateinit var loadPurchasesCallback: (List<InAppPurchase>, BillingResultListener<List<InAppPurchase>>) -> Unit

    /** Gets the store's purchases for [products] and stores them. */
    abstract suspend fun load(products: List<InAppProduct>)

    /** The same as [load], when the app comes back to the front. */
    abstract suspend fun updatePurchases(products: List<InAppProduct>)

    /** Stores a purchase the store has just reported; [oldId] is the payload given at purchase. */
    abstract suspend fun processPurchase(purchase: InAppPurchase, purchaseType: InAppProduct.InAppProductType, oldId: String?)

    /** The newest stored purchase of [productId] that the game has not confirmed yet. */
    abstract suspend fun findPurchase(productId: String): Purchase?

    abstract suspend fun getAllPurchases(): List<Purchase>

    abstract suspend fun getStoredPurchases(): List<Purchase>

    abstract suspend fun updateState(id: Long, state: PurchaseState)

    abstract suspend fun markConfirmed(id: Long)

    abstract suspend fun setState(id: Long, state: VerificationState)

    abstract suspend fun setVerified(id: Long, state: VerificationState, data: ApiPurchase.ObdaLioData)

    /** Each purchase row as it is written. */
    abstract fun observe(): Flow<Purchase>

    abstract fun observeAllPurchases(): Flow<Purchase>

    abstract fun getStoredPurchaseFlow(): Flow<Purchase>

    class PurchaseNotFoundException(message: String = "purchase not found") : Exception(message)
}
