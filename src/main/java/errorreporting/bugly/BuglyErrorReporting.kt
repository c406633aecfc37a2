/*
 * Sends crash data, breadcrumbs and key-value metadata to Bugly. load must run first, because it
 * stores the context that the metadata methods read. It also queues a main-thread coroutine that
 * tags reports with the device id, country and a reporting id that an observer keeps current, and
 * it starts Bugly with a crash callback. The other methods turn each report call into a Bugly log
 * line, caught exception or user-data entry.
 */
package errorreporting.bugly

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.crashlog.ReportClient
import app.crashlog.ReportType
import buglyreporting.BuglyErrorReportingComponent
import core.CoreComponent
import com.ixtenix.talkingtomfriendsworld.cc.R
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public class BuglyErrorReporting : ReportClient {
    lateinit var context: Context
    /**
     * Built once on first use; if construction throws, null is cached and every step that needs
     * the component is skipped.
     */
    internal val component by lazy(
        { runCatching<ErrorReportingComponent> { BuglyErrorReportingComponent(CoreComponent.getInstance()) }.getOrNull() }
    )

    override fun load(arg: Context) {
        this.context = arg

        GlobalScope.launch(Dispatchers.Main) {
            component?.apply {
                appInfo.deviceId.let {
                    CrashReport.setDeviceId(arg, it)
                }
                // Uses the user's country code unless it is null or blank, otherwise the device
                // locale's country.
                CrashReport.putUserData(
                    arg, "countryCode",
                    config.getUser()?.countryCode?.takeIf { it.isNotBlank() } ?: Locale.getDefault().country)
                CrashReport.putUserData(
                    arg, "isH", config.getUser()?.isH.toString()
                )

                // Each non-null reportingId that is emitted is written to Bugly user data through
                // BuglyAction kind 0.
                config.observe { it?.user?.reportingId }
                    .observeForever(
                        ObserverAdapter(BuglyAction(0, arg))
                    )
            }
        }

        val stategy = CrashReport.UserStrategy(this.context).apply {
            setCrashHandleCallback(BuglyCrashCallback(this@BuglyErrorReporting))
        }

        CrashReport.initCrashReport(this.context, this.context.getString(R.string.felis_bugly_app_id), false, stategy)
    }

    override fun reportError(throwable: Throwable?, mayNotBeCrash: Boolean, fragmentActivity: FragmentActivity) {
        BuglyLog.w("sendLogs", throwable?.stackTraceToString())
    }

    override fun reportBreadcrumb(message: String) {
        BuglyLog.d("breadcrumb", message)
    }

    override fun reportNonFatalError(throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
    }

    /**
     * Each entry becomes a key such as "[ads]id" for section ads and key id; null values are
     * stored as the text null.
     */
    override fun logEvent(section: String, metadata: Map<String, Any?>) {
        metadata.forEach {
            CrashReport.putUserData(context, "[$section]" + it.key, it.value.toString())
        }
    }

    override fun notifyWithType(message: String, metadata: Map<String, Any?>, type: ReportType) {
        BuglyLog.d("breadcrumb", "type: $type message: $message data: $metadata")
    }

    override fun addMetadata(section: String, key: String, metadata: Any) {
        CrashReport.putUserData(context, "[$section]$key", metadata.toString())
    }

    /**
     * Returns Bugly's flag for whether the previous session ended in a crash.
     */
    override val isEnabled: Boolean?
        get() = CrashReport.isLastSessionCrash()

}
