package startup

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** The logger of the process start (FelisInitProvider); its name tags the crash-report breadcrumbs. */
object InitProviderLog {
    @JvmStatic
    val logger: Logger = LoggerFactory.getLogger("FelisInitProvider")
}
