package buglyreporting

import com.ixtenix.felis.core.config.Config
import core.CoreComponent
import environment.EnvironmentInfo
import errorreporting.bugly.ErrorReportingComponent

/** What the Bugly reporter reads of the app component: the remote config and the app's environment. */
class BuglyErrorReportingComponent(component: CoreComponent) : ErrorReportingComponent {
    override val config: Config = component.config()
    override val appInfo: EnvironmentInfo = component.environment()
}
