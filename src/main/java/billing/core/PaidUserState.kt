package billing.core

import com.ixtenix.felis.billing.api.Billing

/** Whether the user has paid, and who to tell when that changes. */
interface PaidUserState {
    fun isPaid(): Boolean

    fun addListener(listener: Billing.PaidUserListener)

    fun removeListener(listener: Billing.PaidUserListener)
}
