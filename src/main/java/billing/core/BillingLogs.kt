package billing.core

import ob.Logger
import ob.LoggerFactory

object BillingLogs {
    /**
     * A single logger, named "Billing", used by the billing classes.
     */
    val LOG: Logger = LoggerFactory.getLogger("Billing")
}
