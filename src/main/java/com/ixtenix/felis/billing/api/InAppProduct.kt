package com.ixtenix.felis.billing.api

/**
 * A product of the store as the app asks for it: its store id and how it is sold.
 */
interface InAppProduct {
    val id: String
    val type: InAppProductType

    enum class InAppProductType {
        Consumable,
        NonConsumable,
        Subscription,
    }
}
