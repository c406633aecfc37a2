package app.lornetia

import androidx.fragment.app.FragmentActivity
import app.SplashAds
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.session.Session
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext

/**
 * The start-up work that runs in the background while the engine loads: the remote config and
 * the splash ad. Its progress (0 to 1) is the loading progress the post-loading step shows.
 */
class LorneTiaDependencies(
    val activity: FragmentActivity,
    val splashAd: SplashAds,
    val billing: Any,
    val config: Config,
    val session: Session,
    private val dispatcher: CoroutineDispatcher,
    val isChinaStore: Boolean,
) {
    private val progress = MutableStateFlow(0f)

    /** Completed when the splash ad has loaded (or failed to); cleared once completed. */
    var splashDeferred: CompletableDeferred<Unit>? = null

    fun getContext(): CoroutineContext = dispatcher

    /** Emits the progress of the start-up work and completes when it is done. */
    fun progressFlow(): Flow<Number> = progress.transformWhile { emit(it); it < 1f }

    suspend fun initializeInBackground() {
        withTimeoutOrNull(CONFIG_TIMEOUT_MS) { config.getConfigData() }
        progress.value = 0.5f
        val splashLoaded = CompletableDeferred<Unit>().also { splashDeferred = it }
        withContext(Dispatchers.Main) {
            splashAd.load2({ splashLoaded.complete(Unit) }, { splashLoaded.complete(Unit) })
        }
        withTimeoutOrNull(SPLASH_TIMEOUT_MS) { splashLoaded.await() }
        splashDeferred = null
        progress.value = 1f
    }

    private companion object {
        const val CONFIG_TIMEOUT_MS = 5_000L
        const val SPLASH_TIMEOUT_MS = 5_000L
    }
}
