/*
 * Fills in the app channel and device model on Bugly as a crash is handled, using the reporting
 * component's environment info.
 */
package errorreporting.bugly

import com.tencent.bugly.crashreport.CrashReport

public class BuglyCrashCallback(val errorReporting: BuglyErrorReporting) : CrashReport.CrashHandleCallback() {

    override fun onCrashHandleStart(
        crashType: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): Map<String, String> {
        // A null component skips both calls, and the empty map adds no extra crash data.
        errorReporting.component?.apply {
            val deviceInfo = appInfo.getDeviceInfo()
            val channel: String = appInfo.getChannel()
            CrashReport.setAppChannel(errorReporting.context, channel)
            CrashReport.setDeviceModel(errorReporting.context, deviceInfo.getModel())
        }
        return emptyMap()
    }
}
