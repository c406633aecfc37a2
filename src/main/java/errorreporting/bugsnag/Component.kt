/*
 * Exposes the device info, session, config and performance tracker that the reporter reads through
 * its lazily created component.
 */
package errorreporting.bugsnag

import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.session.Session
import info.DeviceInfo
import performance.PerformanceTracker

internal interface Component {
    val deviceInfo: DeviceInfo
    val session: Session
    val config: Config
    val taskQueue: PerformanceTracker
}
