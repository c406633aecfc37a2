/*
 * Matches store products against a locally parsed China catalogue and builds their detail objects
 * on the given dispatcher. loadProductDetails must run before getChinaProductDetailsById, because
 * it records the product list that lookup searches. The other lookups need only the catalogue,
 * which is parsed on first use and then cached.
 */
package billing.china.repository

import android.content.Context
import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.china.repository.ChinaProductInfo
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import json.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode.NONE

class ProductRepositoryImpl(
    val context: Context,
    private val preferences: JsonParser,
    private val scope: CoroutineDispatcher
) {

    private var products: List<InAppProduct>? = null

    /** The parser the catalogue is read with. */
    val jsonParser: JsonParser
        get() = preferences

    /**
     * Parsed once, on first access; NONE mode adds no locking.
     */
    private val localProducts: List<ChinaProductInfo> by lazy(NONE) {
        ProductInfoParser().getInfoFromSrcCn(context, preferences)
    }

    suspend fun loadProductDetails(
        products: List<InAppProduct>
    ): List<InAppProductDetails> = withContext(scope) {
        this@ProductRepositoryImpl.products = products
        // Products with no catalogue entry of the same id are dropped, so the result can be
        // shorter than the input.
        products.mapNotNull {
            getLocalProduct(it)?.details
        }
    }

    suspend fun getChinaProductDetails(product: InAppProduct): ChinaProductDetails = withContext(scope) {
        // Throws when the catalogue lacks the id, whether or not loadProductDetails has run.
        getLocalProduct(product)
            ?: throw IllegalArgumentException("Product '${product.id}' is not loaded")
    }

    suspend fun getChinaProductDetailsById(productId: String): ChinaProductDetails = withContext(scope) {
        // Before any loadProductDetails call, products is null, so every id fails here with the
        // "not loaded" message.
        ChinaProductDetails(
            products?.firstOrNull { productId == it.id }
                ?: throw IllegalArgumentException("Product '$productId' is not loaded"),
            localProducts.firstOrNull { productId == it.id }
                ?: throw IllegalArgumentException("Product info '$productId' is not loaded"),
        )
    }

    private suspend fun getLocalProduct(
        product: InAppProduct
    ): ChinaProductDetails? = withContext(scope) {
        localProducts.find { product.id == it.id }?.let {
            ChinaProductDetails(product, it)
        }
    }

}
