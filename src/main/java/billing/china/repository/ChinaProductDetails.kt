/*
 * Pairs a store product with its local China catalogue entry and derives display details, a
 * whole-number price and a per-instance request id.
 */
package billing.china.repository

import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.china.repository.ChinaProductInfo
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import java.util.UUID

data class ChinaProductDetails(
    val product: InAppProduct,
    val productInfo: ChinaProductInfo
) {

    /**
     * The currency is fixed to CNY and the display price gets a ¥ prefix, so a price of 6 shows as
     * ¥6.
     */
    val details = with(productInfo) {
        InAppProductDetails(
            product.id,
            product.type,
            "¥$price",
            price.toDouble(),
            null,
            null,
            "CNY",
            productName
        )
    }

    val name: String = productInfo.dashboardId

    /**
     * Not a constructor property, so it is ignored by equals and is new on every construction,
     * copy included.
     */
    val requestId: String = UUID.randomUUID().toString()

    val priceAmount: Int = productInfo.price.toInt()

    val storeId: String = productInfo.productName

}
