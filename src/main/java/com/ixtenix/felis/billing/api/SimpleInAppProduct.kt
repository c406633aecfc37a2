package com.ixtenix.felis.billing.api

data class SimpleInAppProduct(
    override val id: String,
    override val type: InAppProduct.InAppProductType,
) : InAppProduct
