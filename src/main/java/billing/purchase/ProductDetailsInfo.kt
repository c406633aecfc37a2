package billing.purchase

import com.ixtenix.felis.billing.api.InAppProduct
import com.ixtenix.felis.billing.api.Purchase

/**
 * A product with its store prices and, once bought, its purchase: what the engine gets as store
 * data. The price is in the currency [currencyId]; the store gives no other amount.
 */
data class ProductDetailsInfo(
    override val id: String,
    override val type: InAppProduct.InAppProductType,
    val formattedPrice: String,
    val price: Double?,
    val currencyId: String?,
    val introductoryPrice: Double?,
    val formattedIntroductoryPrice: String?,
    val purchaseInfo: Purchase?,
) : InAppProduct {
    val localizedPrice: String
        get() = formattedPrice

    val currency: String?
        get() = currencyId

    val priceAmount: Double?
        get() = price

    val priceCurrencyCode: String?
        get() = currencyId

    val purchase: Purchase?
        get() = purchaseInfo

    /** The purchase, when this product is a subscription. */
    fun subscription(): Purchase? = purchaseInfo.takeIf { type == InAppProduct.InAppProductType.Subscription }
}
