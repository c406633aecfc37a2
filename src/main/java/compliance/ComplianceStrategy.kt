package compliance

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.api.ComplianceChecker
import com.a11.compliance.core.analytics.ComplianceMode
import com.a11.compliance.core.data.internal.persistence.model.ComplianceCheck
import com.a11.compliance.core.data.internal.persistence.model.EvaluatorInfo
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.evaluator.EvaluatorFactory
import compliance.model.ComplianceCheckResult
import compliance.model.ComplianceCheckResult.Reason
import persistence.PersistenceDataController

/**
 * The checks of one regulation. A check the server configured (by kind and target) passes when all
 * its evaluators hold; otherwise the regulation's own rule decides. Checks that touch personal data
 * fail in PROTECTED mode.
 */
abstract class ComplianceStrategy(
    protected val advertisingIdInfoManager: AdvertisingIdInfoManager,
    protected val persistenceDataController: PersistenceDataController,
    protected val sharedPreferences: SharedPreferencesDataProvider,
    protected val evaluatorFactory: EvaluatorFactory,
) : BaseComplianceChecker(advertisingIdInfoManager), ComplianceChecker {

    /** The regulation's answer for a check of [kind] the server did not configure. */
    protected abstract fun defaultRule(kind: String, target: String?): ComplianceCheckResult

    override fun checkSourceVendor(sourceVendorId: String) = check(SOURCE_VENDOR, sourceVendorId)
    override fun checkInternalModule() = check(INTERNAL_MODULE, null)
    override fun checkPlacement(placement: String?) = check(PLACEMENT, placement)
    override fun checkVendor(vendorId: String) = check(VENDOR, vendorId)
    override fun checkProvider() = check(PROVIDER, null)
    override fun checkApp() = check(APP, null)
    override fun checkService(service: String?) = check(SERVICE, service)
    override fun checkDevice() = check(DEVICE, null)
    override fun checkFeature(feature: String?) = check(FEATURE, feature)
    override fun checkUser() = check(USER, null)
    override fun checkComponent(component: String?) = check(COMPONENT, component)
    override fun checkDestinationApp() = check(DESTINATION_APP, null)

    override fun getOverallAgeLimit(): ComplianceCheckResult {
        val configured = configuredChecks(OVERALL_AGE_LIMIT, null)
        val infos = configured.flatMap { it.evaluators.orEmpty() }.ifEmpty { listOf(EvaluatorInfo("AGE_LIMIT", null, null)) }
        return if (infos.all { evaluate(it) }) ComplianceCheckResult.PASSED
        else ComplianceCheckResult.failed(Reason.COMPLIANCE_CHECK_AGE_LIMIT_NOT_PASSED)
    }

    private fun check(kind: String, target: String?): ComplianceCheckResult {
        if (kind in PERSONAL && sharedPreferences.complianceMode == ComplianceMode.PROTECTED) {
            return ComplianceCheckResult.failed(Reason.APP_PROTECTED_MODE_ACTIVE)
        }
        val configured = configuredChecks(kind, target)
        if (configured.isEmpty()) return defaultRule(kind, target)
        for (info in configured.flatMap { it.evaluators.orEmpty() }) {
            if (!evaluate(info)) {
                val reason = Reason.values().firstOrNull { it.name == info.failReason } ?: Reason.APP_CONSENT_NOT_GIVEN
                return ComplianceCheckResult.failed(reason)
            }
        }
        return ComplianceCheckResult.PASSED
    }

    private fun configuredChecks(kind: String, target: String?): List<ComplianceCheck> =
        persistenceDataController.getComplianceModuleConfig().complianceChecks.orEmpty()
            .filter { it.id == kind && (it.target == null || it.target == target) }

    private fun evaluate(info: EvaluatorInfo): Boolean =
        evaluatorFactory.create(info, sharedPreferences, advertisingIdInfoManager).evaluate(info)

    // The building blocks of the regulations' rules; each returns null when it has nothing against.

    protected fun ageRule(kind: String): ComplianceCheckResult? =
        if (kind !in PERSONAL || getOverallAgeLimit().passed) null
        else ComplianceCheckResult.failed(if (kind == USER) Reason.COMPLIANCE_CHECK_AGE_LIMIT_NOT_PASSED else Reason.VENDOR_AGE_LIMIT_NOT_PASSED)

    protected fun consentRule(kind: String, key: String): ComplianceCheckResult? =
        if (kind !in PERSONAL || sharedPreferences.getBoolean(key, false)) null
        else ComplianceCheckResult.failed(Reason.APP_CONSENT_NOT_GIVEN)

    protected fun vendorConsentRule(kind: String, target: String?): ComplianceCheckResult? {
        if (kind != VENDOR && kind != SOURCE_VENDOR) return null
        val consented = sharedPreferences.getString(VENDOR_CONSENTS_KEY).orEmpty().split(',').map { it.trim() }
        return if (target != null && target in consented) null else ComplianceCheckResult.failed(Reason.VENDOR_CONSENT_NOT_GIVEN)
    }

    /** Ads use the advertising id: without the system consent (no id, or tracking limited) they fail. */
    protected fun systemConsentRule(kind: String): ComplianceCheckResult? =
        if (kind !in ADS || advertisingIdInfoManager.info?.isLimitAdTrackingEnabled == false) null
        else ComplianceCheckResult.failed(Reason.SYSTEM_CONSENT_NOT_GIVEN)

    protected fun firstFailure(vararg results: ComplianceCheckResult?): ComplianceCheckResult =
        results.firstOrNull { it != null } ?: ComplianceCheckResult.PASSED

    companion object {
        const val SOURCE_VENDOR = "SourceVendor"
        const val INTERNAL_MODULE = "InternalModule"
        const val PLACEMENT = "Placement"
        const val VENDOR = "Vendor"
        const val PROVIDER = "Provider"
        const val APP = "App"
        const val SERVICE = "Service"
        const val DEVICE = "Device"
        const val FEATURE = "Feature"
        const val USER = "User"
        const val COMPONENT = "Component"
        const val DESTINATION_APP = "DestinationApp"
        const val OVERALL_AGE_LIMIT = "OverallAgeLimit"

        /** Checks that hand personal data to someone. */
        val PERSONAL = setOf(SOURCE_VENDOR, PLACEMENT, VENDOR, PROVIDER, USER, DESTINATION_APP)
        /** Checks that concern advertising. */
        val ADS = setOf(SOURCE_VENDOR, PLACEMENT, VENDOR)

        const val APP_CONSENT_KEY = "O7Compliance_AppConsentGiven"
        const val VENDOR_CONSENTS_KEY = "O7Compliance_VendorConsents"
        const val PRIVACY_CONSENT_KEY = "O7Compliance_IsPrivacyConsentPassed"
        const val CCPA_OPT_OUT_KEY = "O7Compliance_CcpaOptOut"
    }
}
