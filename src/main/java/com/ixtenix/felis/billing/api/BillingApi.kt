package com.ixtenix.felis.billing.api

import billing.fennonex.FennonexBilling

/**
 * The app's one billing: the China store (CCPay). It is loaded once with the app's context
 * (Billing.load) before its first use; later loads find it ready.
 */
object BillingImpl : Billing by FennonexBilling()

/** The app's billing under the name the activity component hands it out by. */
object BillingApi : Billing by BillingImpl
