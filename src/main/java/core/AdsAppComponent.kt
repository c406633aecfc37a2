package core

import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.session.Session
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The app component as the per-activity ads graph (ads.inventory.AdsGraph) reads it. The one
 * implementation is the app component itself ([CoreComponent] extends this).
 */
interface AdsAppComponent {
    /** The application scope. */
    fun getScope(): CoroutineScope

    /** [getScope] under the name the medium-rectangle factory reads. */
    fun appScope(): CoroutineScope = getScope()

    fun getDefaultScope(): CoroutineScope

    /** A scope on the main thread that lives as long as the process. */
    fun getMainScope(): CoroutineScope

    fun getDispatcher(): CoroutineDispatcher

    fun getConfig(): Config

    fun getSession(): Session

    fun getEnvironmentInfo(): EnvironmentInfo
}
