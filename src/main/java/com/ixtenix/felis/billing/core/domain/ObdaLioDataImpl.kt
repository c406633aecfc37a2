package com.ixtenix.felis.billing.core.domain

import com.ixtenix.felis.billing.api.Purchase

/**
 * A verification result as it is stored with a purchase (as JSON, see obdalio.ObdaLioSerializer).
 */
data class ObdaLioDataImpl(
    override val isVerified: Boolean,
    override val purchasePrice: Purchase.PurchasePrice? = null,
) : Purchase.ObdaLioData
