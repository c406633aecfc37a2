package billing

/** The store data of one product, as the engine binding reads it. */
typealias ProductDetails = billing.purchase.ProductDetailsInfo
