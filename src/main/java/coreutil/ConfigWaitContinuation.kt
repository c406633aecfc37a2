/*
 * Suspends until the Config becomes Available: the LiveData observer is registered on
 * Dispatchers.Main, then the caller awaits the deferred.
 */
package coreutil

import com.ixtenix.felis.core.config.Config
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Config.waitUntilAvailable() {
    val completed = CompletableDeferred<Unit>()
    withContext(Dispatchers.Main) {
        ConfigAvailableCollector(this@waitUntilAvailable, completed).collect()
    }
    completed.await()
}
