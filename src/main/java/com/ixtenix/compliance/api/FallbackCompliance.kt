package com.ixtenix.compliance.api

import android.app.Activity
import android.content.Context
import com.ixtenix.compliance.api.callbacks.CollectionListener
import com.ixtenix.compliance.api.checks.CheckResult
import com.ixtenix.compliance.api.checks.SubjectContext
import com.ixtenix.compliance.api.data.ApiDataProvider
import com.ixtenix.compliance.api.data.SubjectData
import com.ixtenix.compliance.api.settings.ComplianceListener
import com.ixtenix.compliance.api.settings.ComplianceSettings

/**
 * Used when no compliance module is present: nothing can be verified, so every check that touches
 * the user or third parties fails as remote-protected; there is nothing to collect or show.
 */
class FallbackCompliance(private val context: Context) : Compliance {
    private val listeners = LinkedHashSet<ComplianceListener>()
    private var uid = ""
    private var userId: String? = null

    override fun getVersion(): String = "0"
    override fun load(arg: Any) {}
    override fun initialize(context: Context, complianceSettings: ComplianceSettings) {
        uid = complianceSettings.uid
        userId = complianceSettings.userId
    }
    override fun updateState(subjectContext: SubjectContext) {
        uid = subjectContext.uid
        userId = subjectContext.userId
    }

    override fun getApiDataProvider(): ApiDataProvider = object : ApiDataProvider {
        override fun getExternalId(): String = userId ?: ""
        override fun getId(): String = uid
        override fun getIsUnderage(): Boolean? = null
        override fun getBundle(requester: SubjectData.Request.Requester): SubjectData? =
            if (uid.isEmpty()) null else SubjectData(userId ?: "", uid)
    }

    private val denied = CheckResult(false, CheckResult.Reason.REMOTE_PROTECTED_MODE_ACTIVE)
    private val allowed = CheckResult(true, null)

    override fun getComplianceChecker(): ComplianceChecker = object : ComplianceChecker {
        override fun checkSourceVendor(sourceVendorId: String) = denied
        override fun checkInternalModule(internalModuleName: String?) = allowed
        override fun checkPlacement(placement: String?) = denied
        override fun checkVendor(vendorId: String) = denied
        override fun checkProvider(provider: String?) = denied
        override fun checkApp() = allowed
        override fun checkService(service: String?) = allowed
        override fun checkDevice() = allowed
        override fun checkFeature(feature: String?) = allowed
        override fun checkUser() = denied
        override fun checkComponent(component: String?) = allowed
        override fun checkDestinationApp(emImaDestinationAppId: String?) = denied
    }

    override fun canShowPreferenceSettings(): Boolean = false
    override fun showPreferenceSettings(activity: Activity) {}
    override fun showPreferenceCollector(activity: Activity, preferenceCollectorId: String) {}
    override fun collectPreferences(activity: Activity, listener: CollectionListener) = listener.onCollectionCompleted()
    override fun setBirthYear(overallAge: Int) {}
    override fun addListener(listener: ComplianceListener) { listeners.add(listener) }
    override fun removeListener(listener: ComplianceListener) { listeners.remove(listener) }
    override fun clear() {}
}
