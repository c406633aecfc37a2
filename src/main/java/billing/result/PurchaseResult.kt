package billing.result

import billing.PurchaseError
import java.util.concurrent.CancellationException

/** How a purchase flow ended when it ended without a purchase. */
sealed class PurchaseResult {
    /** The flow failed with [cause]; a cancellation reads as the user cancelling. */
    class Failure(val cause: Throwable) : PurchaseResult() {
        val error: PurchaseError
            get() = if (cause is CancellationException) PurchaseError.Canceled else PurchaseError.Failure(cause)
    }
}
