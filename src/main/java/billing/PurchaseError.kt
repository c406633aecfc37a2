package billing

import java.util.concurrent.CancellationException

/**
 * Why a purchase did not go through: the user cancelled it, or it failed with [cause].
 */
sealed class PurchaseError(val cause: Throwable, val productId: String?) {
    object Canceled : PurchaseError(CancellationException("purchase canceled"), null)

    class Failure(cause: Throwable, productId: String? = null) : PurchaseError(cause, productId)

    override fun toString(): String = "${javaClass.simpleName}(${cause.message})"
}
