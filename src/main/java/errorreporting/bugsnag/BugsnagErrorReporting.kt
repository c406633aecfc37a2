package errorreporting.bugsnag

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import app.callbacks.LogCallbackAction
import app.crashlog.ReportClient
import app.crashlog.ReportType
import com.bugsnag.android.Breadcrumb
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Client
import com.bugsnag.android.ThreadSendPolicy
import com.bugsnag.android.z1_2
import com.ixtenix.talkingtomfriendsworld.cc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BugsnagErrorReporting : ReportClient {
    internal val component = lazy(::createComponent)

    /**
     * The argument must be a Context; anything else throws ClassCastException before any setup.
     */
    override fun load(arg: Any?) {
        val context = arg as Context
        val startTime = SystemClock.elapsedRealtime()
        val sharedPreferences = SharedPreferencesHolder(context)

        val configWrapper =
            try {
                val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val metaData = applicationInfo.metaData
                z1_2.b(metaData)
            } catch (e: Exception) {
                // A manifest read failure stops load before any client exists.
                throw IllegalStateException("Bugsnag is unable to read config from manifest.", e)
            }

        configWrapper.a.o.a = context.resources.getBoolean(R.bool.felis_error_reporting_bugsnag_report_anr)
        configWrapper.a.o.b = context.resources.getBoolean(R.bool.felis_error_reporting_bugsnag_report_ndk_crashes)
        configWrapper.a.o.c = context.resources.getBoolean(R.bool.felis_error_reporting_bugsnag_report_unhandled_exceptions)

        configWrapper.c(context.resources.getInteger(R.integer.felis_error_reporting_bugsnag_max_breadcrumbs))
        configWrapper.a.i = ThreadSendPolicy.UNHANDLED_ONLY
        configWrapper.a.x = 100

        configWrapper.d(500L)

        // The flag "lastStartSuccessful" is read and cleared here and set again once this start completes.
        val lastStartSuccessful = sharedPreferences.preferences.value.getBoolean("lastStartSuccessful", false)
        sharedPreferences.preferences.value.edit { remove("lastStartSuccessful") }
        // This is true unless the previous start reached the delayed write below. Clearing the
        // flag first means a crash during this start leaves it unset.
        configWrapper.a.n = !lastStartSuccessful

        val callback = ErrorEventCallback(this)
        val callbackState = configWrapper.a.c
        // The follow-up call runs only when add reports a newly added callback.
        if (callbackState.a.add(callback)) {
            callbackState.e.f()
        }

        // Only the first load creates the client under the lock; later calls log a warning and
        // keep the first configuration.
        synchronized(Bugsnag.lock) {
            if (Bugsnag.client == null) {
                Bugsnag.client = Client(context, configWrapper)
            } else {
                Bugsnag.getClient().q.w("Multiple Bugsnag.start calls detected. Ignoring.")
            }
        }
        // endTime is taken before the coroutine, so the recorded duration covers only the
        // synchronous setup.
        val endTime = SystemClock.elapsedRealtime()

        GlobalScope.launch(Dispatchers.Main) {
            component.value?.taskQueue?.recordDuration(endTime - startTime)

            component.value?.config?.observe { it.loadSettings()?.value }?.observeForever(LogCallbackAction())

            val isH = component.value?.config?.reset()?.isH
            Bugsnag.addMetadata("O7", "isH", isH)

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

                Bugsnag.addMetadata(
                    "O7",
                    "installedOnSdCard",
                    context.applicationInfo.flags and ApplicationInfo.FLAG_EXTERNAL_STORAGE == ApplicationInfo.FLAG_EXTERNAL_STORAGE,
                )

                // The success flag is written five seconds after the metadata, so a crash in that
                // window marks this start as unsuccessful.
                delay(5_000)

                sharedPreferences.preferences.value.edit {
                    // lastStartSuccessful is set to true once the start has completed.
                    putBoolean("lastStartSuccessful", true)
                }
            }
        }
    }

    /**
     * Any existing value under section and key is cleared first, dropping the section if it ends
     * up empty, then the new value is set.
     */
    override fun addMetadata(
        section: String,
        key: String,
        metadata: Any,
    ) {
        val client = Bugsnag.getClient()
        val metadataState = client.b
        val store = metadataState.a.a
        val tab = store[section]
        tab?.remove(key)
        if (tab == null || tab.isEmpty()) {
            store.remove(section)
        }
        metadataState.b(section, key)
        Bugsnag.addMetadata(section, key, metadata)
    }

    override fun logEvent(
        section: String,
        metadata: Map<String, Any?>,
    ) {
        // Each key is cleared the same way before the whole map is written; a null key goes to
        // clearMetadata instead.
        for (key in metadata.keys) {
            val client = Bugsnag.getClient()
            if (key != null) {
                val metadataState = client.b
                val store = metadataState.a.a
                val tab = store[section]
                tab?.remove(key)
                if (tab == null || tab.isEmpty()) {
                    store.remove(section)
                }
                metadataState.b(section, key)
            } else {
                client.d("clearMetadata")
            }
        }
        Bugsnag.getClient().a(section, metadata)
    }

    override fun notifyWithType(
        message: String,
        metadata: Map<String, Any?>,
        type: ReportType,
    ) {
        // The ReportType name, upper-cased, must match a BreadcrumbType constant, or valueOf
        // throws IllegalArgumentException.
        val breadcrumbType = BreadcrumbType.valueOf(type.toString().uppercase())
        Bugsnag.getClient().c(breadcrumbType, message, metadata)
    }

    override fun reportBreadcrumb(message: String) {
        val client = Bugsnag.getClient()
        val breadcrumb = Breadcrumb(message, client.q)
        client.l.add(breadcrumb)
    }

    override fun reportError(
        e: Throwable?,
        fatal: Boolean,
        fragmentActivity: FragmentActivity,
    ) {
    }

    override fun reportNonFatalError(throwable: Throwable) {
        // Without a component or tracker, the error is notified directly without tracing.
        component.value?.taskQueue?.trace("BugsnagNotify") {
            Bugsnag.getClient().e(throwable, null)
        } ?: Bugsnag.getClient().e(throwable, null)
    }

    override val isEnabled: Boolean?
        get() = Bugsnag.getClient().w?.b ?: false
}
