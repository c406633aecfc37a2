package billing.core

/** The store calls of BillingCore answer through a ResultCallback. */
typealias BillingResultListener<T> = ResultCallback<T>
