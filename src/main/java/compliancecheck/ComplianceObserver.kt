package compliancecheck

import android.content.Context
import androidx.lifecycle.Observer
import com.ixtenix.compliance.api.AdvertisingIdImplementation
import com.ixtenix.compliance.api.Compliance
import com.ixtenix.compliance.api.checks.ChangedPreference
import com.ixtenix.compliance.api.checks.SubjectContext
import com.ixtenix.compliance.api.settings.ComplianceListener
import com.ixtenix.compliance.api.settings.ComplianceSettings
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.info.AppBuildType
import compliancetracking.ComplianceEventTracker
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ConfigState
import org.slf4j.LoggerFactory
import performance.PerformanceTracker

/**
 * Keeps compliance in step with the app: [provideCompliance] initializes it with the app's ids at
 * start, each loaded config updates its state for the current user, and what it reports
 * (changed preferences) goes to analytics.
 */
class ComplianceObserver(
    private val context: Context,
    private val appInfo: EnvironmentInfo,
    private val config: Config,
    private val compliance: Compliance,
    private val eventTracker: ComplianceEventTracker,
    private val deviceInfo: EnvironmentInfo.DeviceInfo,
    private val performanceTracker: PerformanceTracker,
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
) : ComplianceListener, Observer<ConfigState> {

    private val logger = LoggerFactory.getLogger("ComplianceObserver")
    private val complianceAnalytics = ComplianceAnalytics(eventTracker.analytics)

    /** Initializes compliance for this app and user; run once when the process starts. */
    fun provideCompliance() {
        val settings = ComplianceSettings(
            uid = appInfo.uid ?: "",
            userId = appInfo.uid,
            appId = appInfo.getAppId(),
            appVersion = appInfo.getAppVersion(),
            advertisingIdImplementation = advertisingIdImplementation(),
            isDebug = appInfo.buildType == AppBuildType.DEBUG,
            isTestMode = false,
            isStrictMode = false,
            eventCallback = eventTracker,
        )
        compliance.initialize(context, settings)
        logger.debug("compliance initialized on {} {}", deviceInfo.manufacturer, deviceInfo.model)
    }

    /** The implementation named by the resource felis_advertising_id_implementation; AUTO when unset. */
    private fun advertisingIdImplementation(): AdvertisingIdImplementation {
        val id = context.resources.getIdentifier("felis_advertising_id_implementation", "string", context.packageName)
        val name = if (id == 0) null else context.getString(id).trim().uppercase()
        return AdvertisingIdImplementation.values().firstOrNull { it.name == name } ?: AdvertisingIdImplementation.AUTO
    }

    /** A loaded config may change the user (e.g. a new UID or country): compliance re-checks. */
    override fun onChanged(value: ConfigState) {
        if (value !is ConfigState.Loaded) return
        scope.launch(dispatcher) {
            val user = config.getUser()
            val uid = appInfo.uid ?: return@launch
            performanceTracker.track("UpdateCompliance") {
                compliance.updateState(SubjectContext(uid = uid, userId = user?.reportingId ?: uid, source = "config"))
            }
        }
    }

    override fun onDismissed() {
        logger.debug("compliance reset")
    }

    override fun onShown() {
        logger.debug("compliance collection shown")
    }

    override fun onResult() {
        logger.debug("compliance collection finished")
    }

    override fun onPreferencesChanged(changedPreferences: List<ChangedPreference>) {
        complianceAnalytics.trackPreferencesChanged(changedPreferences)
    }
}
