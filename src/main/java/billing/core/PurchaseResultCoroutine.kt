/*
 * Emits the given WorkInfo, if there is one, and returns whether its state is not terminal, so a
 * caller knows to keep waiting.
 */
package billing.core

import androidx.work.WorkInfo
import androidx.work.WorkInfo.State.CANCELLED
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.SUCCEEDED
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<WorkInfo>.emitResultIfPending(result: WorkInfo?): Boolean {
    result?.let {
        emit(it)
    }

    val resultState = result?.state
    // A null result returns false, as does SUCCEEDED, FAILED or CANCELLED.
    return resultState != null && resultState != SUCCEEDED && resultState != FAILED && resultState != CANCELLED
}
