/*
 * Abstract loader factory with one shared, assignable component slot.
 */
package ads.host

import billing.core.LoadProductsTask

abstract class AdsProvider {

    abstract fun createLoader(): LoadProductsTask

    companion object {
        /**
         * Reading it before assignment throws; check isInitialized first.
         */
        lateinit var instance: BillingComponent

        /** Whether [instance] has been assigned. */
        @JvmStatic
        val isInitialized: Boolean
            get() = ::instance.isInitialized
    }

}
