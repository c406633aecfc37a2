/*
 * Holds a single shared SLF4J logger named "Billing", created once with the object.
 */
package billing.core

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object BillingLogs {
    val LOG: Logger = LoggerFactory.getLogger("Billing")
}
