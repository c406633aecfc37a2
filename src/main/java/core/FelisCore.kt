package core

import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.session.Session
import core.network.NetworkService
import environment.EnvironmentInfo

/**
 * Static access to the app component and the four services every part reads. The component is
 * set by FelisInitProvider when the process starts, before any activity runs.
 */
object FelisCore {
    /**
     * The app component. It provides the services below through [Services].
     */
    @JvmStatic
    lateinit var component: CoreComponent

    private val services: Services
        get() = component as Services

    @JvmStatic
    fun session(): Session = services.session()

    @JvmStatic
    fun config(): Config = services.config()

    @JvmStatic
    fun environment(): EnvironmentInfo = services.environment()

    @JvmStatic
    fun network(): NetworkService = services.network()

    /** What the app component provides to this facade. */
    interface Services {
        fun session(): Session

        fun config(): Config

        fun environment(): EnvironmentInfo

        fun network(): NetworkService
    }
}
