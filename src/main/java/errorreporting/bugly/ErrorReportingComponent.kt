/*
 * Supplies the config and environment info that the Bugly reporter reads.
 */
package errorreporting.bugly

import environment.EnvironmentInfo
import com.ixtenix.felis.core.config.Config

public interface ErrorReportingComponent {
    public val config: Config
    public val appInfo: EnvironmentInfo
}
