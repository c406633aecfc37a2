package com.ixtenix.engine.billing.message

import androidx.annotation.Keep

/**
 * A product the engine asks the store about; [typeValue] is a [ProductType] value.
 */
@Keep
data class Product(
    val productId: String,
    val typeValue: Int,
) {
    val id: String
        get() = productId

    /** The [ProductType] of [typeValue]; null for a value the engine does not define. */
    val type: ProductType?
        get() = ProductType.entries.firstOrNull { it.value == typeValue }
}
