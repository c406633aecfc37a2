package billing

import analytics.Analytics
import app.billing.toProductDetailsInfo
import billing.core.BillingResultListener
import billing.core.ConnectionGateway
import billing.flow.PurchaseCallback
import billing.purchase.ProductDetailsInfo
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The products the game sells, with the details the store gives for them. Details come from the
 * store through [gateway]; each product is shown with its newest stored purchase.
 */
class ProductRepository(
    private val gateway: ConnectionGateway,
    private val purchaseRepository: PurchaseRepository,
    private val analytics: Analytics,
    private val dispatcher: CoroutineDispatcher,
) {
    /** Asks the store for product details; set by BillingCore. */
    lateinit var productDetailsCallback: (List<InAppProduct>, BillingResultListener<List<InAppProductDetails>>) -> Unit

    @Volatile
    private var products: List<InAppProduct> = emptyList()

    @Volatile
    private var details: List<InAppProductDetails> = emptyList()

    /** Loads the details of [products]; products the store does not know are left out. */
    suspend fun load(products: List<InAppProduct>): List<ProductDetailsInfo> {
        this.products = products
        val loaded = gateway.execute {
            suspendCancellableCoroutine<List<InAppProductDetails>> { continuation ->
                productDetailsCallback(products, PurchaseCallback(continuation))
            }
        }
        details = loaded
        return withContext(dispatcher) {
            val purchases = purchaseRepository.getAllPurchases()
            loaded.map { productDetails ->
                productDetails.toProductDetailsInfo(
                    purchases.filter { it.productId == productDetails.productId }.maxByOrNull { it.id }
                )
            }
        }
    }

    suspend fun getProducts(): List<InAppProduct> = products

    suspend fun getProduct(id: String): InAppProduct? = products.firstOrNull { it.id == id }

    suspend fun getProductDetails(id: String): InAppProductDetails? = details.firstOrNull { it.productId == id }
}
