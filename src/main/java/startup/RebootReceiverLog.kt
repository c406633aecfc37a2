package startup

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** The logger of the boot receiver that restores scheduled notifications. */
object RebootReceiverLog {
    @JvmStatic
    val logger: Logger = LoggerFactory.getLogger("FelisRebootReceiver")
}
