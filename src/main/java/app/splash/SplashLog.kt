/*
 * Provides the shared "Splash" logger whose name tags crash-log entries.
 */
package app.splash

import logging.Logger
import logging.LoggerFactory

object SplashLog {
    val logger: Logger = LoggerFactory.create("Splash")
}
