/*
 * Starts the Bugsnag client from the manifest configuration plus resource switches, then forwards
 * metadata, breadcrumbs and non-fatal errors to it. A shared preferences flag records whether the
 * previous start got far enough. If it did not, launch crashes are sent synchronously. After the
 * start, a main-thread coroutine records the start duration and attaches user and device metadata,
 * moving to the IO dispatcher for the device lookups. The lazily built component supplies the
 * device info, config, session and tracker; when it is null those steps are skipped.
 */
package errorreporting.bugsnag

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import app.callbacks.LogCallbackAction
import app.lazy.ComponentFactory
import app.crashlog.ReportClient
import app.crashlog.ReportType
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.ThreadSendPolicy
import com.ixtenix.talkingtomfriendsworld.cc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BugsnagErrorReporting : ReportClient {
    /**
     * Built on first access and shared with ErrorEventCallback, which reads it through value?.
     * like every use here, so a null component skips that work.
     */
    internal val component = lazy(::createComponent)

    @Suppress("UNCHECKED_CAST")
    private fun createComponent(): Component? = (ComponentFactory(2, this) as () -> Component?).invoke()

    override fun load(arg: Context) {
        val context = arg as Context
        val startTime = SystemClock.elapsedRealtime()
        val sharedPreferences = SharedPreferencesHolder(context)

        // Any failure while reading the manifest configuration aborts load with an
        // IllegalStateException wrapping the cause, so Bugsnag is never started with defaults.
        val configWrapper =
            try {
                Configuration.load(context)
            } catch (e: Exception) {
                throw IllegalStateException("Bugsnag is unable to read config from manifest.", e)
            }

        // Each error type is switched on or off by a boolean resource, so builds can differ
        // without code changes.
        configWrapper.enabledErrorTypes.anrs = context.resources.getBoolean(R.bool.felis_error_reporting_bugsnag_report_anr)
        configWrapper.enabledErrorTypes.ndkCrashes = context.resources.getBoolean(R.bool.felis_error_reporting_bugsnag_report_ndk_crashes)
        configWrapper.enabledErrorTypes.unhandledExceptions = context.resources.getBoolean(R.bool.felis_error_reporting_bugsnag_report_unhandled_exceptions)

        configWrapper.setMaxBreadcrumbs(context.resources.getInteger(R.integer.felis_error_reporting_bugsnag_max_breadcrumbs))
        // Thread traces are collected only for unhandled errors, with at most 100 threads and 500
        // ms of collection time.
        configWrapper.sendThreads = ThreadSendPolicy.UNHANDLED_ONLY
        configWrapper.maxReportedThreads = 100

        configWrapper.threadCollectionTimeLimitMillis = 500L

        // The flag "lastStartSuccessful" is read and cleared here and set again once this start completes.
        val lastStartSuccessful = sharedPreferences.preferences.value.getBoolean("lastStartSuccessful", false)
        sharedPreferences.preferences.value.edit { remove("lastStartSuccessful") }
        // For example, if the previous run died before the flag was written, the read yields false
        // and launch crashes are sent synchronously, while a run that outlived the delay below
        // leaves true and sending stays asynchronous.
        configWrapper.sendLaunchCrashesSynchronously = !lastStartSuccessful

        // Registered before start, so events raised during or right after start also pass through
        // the callback.
        val callback = ErrorEventCallback(this)
        configWrapper.addOnError(callback)

        Bugsnag.start(context, configWrapper)
        // The duration covers the config load through Bugsnag.start; a start at 1000 ms and an end
        // at 1180 ms records 180.
        val endTime = SystemClock.elapsedRealtime()

        GlobalScope.launch(Dispatchers.Main) {
            component.value?.taskQueue?.recordDuration(endTime - startTime)

            component.value?.config?.observe { it?.user?.reportingId }?.observeForever(LogCallbackAction(2)::invoke)

            val isH = component.value?.config?.getUser()?.isH
            // isH is stored even when it is null, which happens when the component, config or user
            // is missing.
            Bugsnag.addMetadata("O7", "isH", isH)

            // Device lookups run on the IO dispatcher, and each value is added only when it is
            // non-null.
            withContext(Dispatchers.IO) {
                component.value?.deviceInfo?.getCertificateFingerprint()?.let {
                    Bugsnag.addMetadata("O7", "certificateFingerprint", it)
                }

                component.value?.deviceInfo?.getUid()?.let {
                    Bugsnag.addMetadata("O7", "uid", it)
                }

                component.value?.deviceInfo?.getSystemInfo()?.getWebViewInfo()?.let {
                    Bugsnag.addMetadata(
                        "O7",
                        "webView",
                        mapOf(
                            "version" to it.version,
                            "package" to it.packageName,
                        ),
                    )
                }

                // True only when the external-storage bit is set in the application flags.
                Bugsnag.addMetadata(
                    "O7",
                    "installedOnSdCard",
                    context.applicationInfo.flags and ApplicationInfo.FLAG_EXTERNAL_STORAGE == ApplicationInfo.FLAG_EXTERNAL_STORAGE,
                )

                // The success flag is written only five seconds later, so a crash soon after the
                // start leaves the flag absent for the next launch.
                delay(5_000)

                sharedPreferences.preferences.value.edit {
                    // lastStartSuccessful is set to true once the start has completed.
                    putBoolean("lastStartSuccessful", true)
                }
            }
        }
    }

    override fun addMetadata(
        section: String,
        key: String,
        metadata: Any,
    ) {
        // Clearing first means the key ends up holding only the new value.
        Bugsnag.clearMetadata(section, key)
        Bugsnag.addMetadata(section, key, metadata)
    }

    override fun logEvent(
        section: String,
        metadata: Map<String, Any?>,
    ) {
        // Each key in the map is cleared before the whole map is added, so those keys are replaced
        // and other keys in the section stay.
        for (key in metadata.keys) {
            Bugsnag.clearMetadata(section, key)
        }
        Bugsnag.addMetadata(section, metadata)
    }

    override fun notifyWithType(
        message: String,
        metadata: Map<String, Any?>,
        type: ReportType,
    ) {
        // The report type's name in upper case must match a BreadcrumbType constant, or valueOf
        // throws IllegalArgumentException.
        val breadcrumbType = BreadcrumbType.valueOf(type.toString().uppercase())
        Bugsnag.leaveBreadcrumb(message, HashMap(metadata), breadcrumbType)
    }

    override fun reportBreadcrumb(message: String) {
        Bugsnag.leaveBreadcrumb(message)
    }

    override fun reportError(
        e: Throwable?,
        fatal: Boolean,
        fragmentActivity: FragmentActivity,
    ) {
    }

    override fun reportNonFatalError(throwable: Throwable) {
        // Falls back to notifying directly when the traced call yields null, as it does when the
        // component or its tracker is missing.
        component.value?.taskQueue?.trace("BugsnagNotify") {
            Bugsnag.getClient().notify(throwable, null)
        } ?: Bugsnag.getClient().notify(throwable, null)
    }

    override val isEnabled: Boolean?
        get() = Bugsnag.getLastRunInfo()?.crashed ?: false
}
