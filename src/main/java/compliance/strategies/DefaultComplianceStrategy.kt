package compliance.strategies

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.analytics.ComplianceMode
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.ComplianceStrategy
import compliance.core.ComplianceSettingsRepository
import compliance.evaluator.EvaluatorFactory
import compliance.model.ComplianceCheckResult
import compliance.model.ComplianceCheckResult.Reason
import persistence.PersistenceDataController

/**
 * No regulation known (no configuration for this subject yet) or PROTECTED mode: nothing personal
 * is allowed; what stays on the device is.
 */
class DefaultComplianceStrategy(
    private val complianceSettingsRepository: ComplianceSettingsRepository,
    advertisingIdInfoManager: AdvertisingIdInfoManager,
    persistenceDataController: PersistenceDataController,
    sharedPreferencesDataProvider: SharedPreferencesDataProvider,
    evaluatorFactory: EvaluatorFactory,
) : ComplianceStrategy(advertisingIdInfoManager, persistenceDataController, sharedPreferencesDataProvider, evaluatorFactory) {
    override fun defaultRule(kind: String, target: String?): ComplianceCheckResult = when {
        kind !in PERSONAL -> ComplianceCheckResult.PASSED
        sharedPreferences.complianceMode == ComplianceMode.PROTECTED -> ComplianceCheckResult.failed(Reason.APP_PROTECTED_MODE_ACTIVE)
        // Without a subject id or before the server answered, the server's decision is awaited.
        complianceSettingsRepository.cachedState == null || persistenceDataController.getComplianceModuleConfig().regulations == null ->
            ComplianceCheckResult.failed(Reason.REMOTE_PROTECTED_MODE_ACTIVE)
        else -> firstFailure(ageRule(kind), systemConsentRule(kind))
    }
}
