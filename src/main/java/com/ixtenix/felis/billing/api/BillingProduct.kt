package com.ixtenix.felis.billing.api

/** The purchase processor and its confirmation step name the product they work on so. */
typealias BillingProduct = InAppProduct

typealias BillingConfig = InAppProduct
