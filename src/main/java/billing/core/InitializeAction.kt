/*
 * Adds every purchase emitted by the repository's observe flow to processor.purchases under its
 * lock, suspending while the flow stays active.
 */
package billing.core

import kotlinx.coroutines.CoroutineScope

class InitializeAction(
    private val processor: PurchaseProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.purchaseRepository.observe().collect {
            synchronized(processor.purchases) { processor.purchases.add(it) }
        }
    }
}
