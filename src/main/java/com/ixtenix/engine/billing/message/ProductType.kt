/*
 * Lists the three product kinds, each tagged with a fixed integer value.
 */
package com.ixtenix.engine.billing.message

import androidx.annotation.Keep

/**
 * Type of the product.
 */
@Keep
public enum class ProductType(public val value: Int) {
    Consumable(0),

    NonConsumable(1),

    Subscription(2);
}
