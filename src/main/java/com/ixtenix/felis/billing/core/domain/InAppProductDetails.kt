package com.ixtenix.felis.billing.core.domain

import com.ixtenix.felis.billing.api.InAppProduct

/**
 * A product with the details the store gives for it: its prices and its shown name.
 */
data class InAppProductDetails(
    @JvmField val productId: String,
    override val type: InAppProduct.InAppProductType,
    val formattedPrice: String,
    val price: Double,
    val introductoryPrice: Double?,
    val formattedIntroductoryPrice: String?,
    val currencyId: String,
    val name: String,
) : InAppProduct {
    override val id: String
        get() = productId
}
