/*
 * Forwards each progress value from the flow to the loading listener as a Float.
 */
package app.lornetia

import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingProgress

internal class ProgressCollector(
    private val progressListener: LoadingProgress.Listener,
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        progressListener(value.toFloat())
    }
}
