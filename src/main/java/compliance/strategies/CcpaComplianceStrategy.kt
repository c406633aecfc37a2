package compliance.strategies

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.ComplianceStrategy
import compliance.evaluator.EvaluatorFactory
import compliance.model.ComplianceCheckResult
import compliance.model.ComplianceCheckResult.Reason
import persistence.PersistenceDataController

/** CCPA: personal data may be used until the subject opts out ("do not sell"); age limit applies. */
class CcpaComplianceStrategy(
    advertisingIdInfoManager: AdvertisingIdInfoManager,
    persistenceDataController: PersistenceDataController,
    sharedPreferencesDataProvider: SharedPreferencesDataProvider,
    evaluatorFactory: EvaluatorFactory,
) : ComplianceStrategy(advertisingIdInfoManager, persistenceDataController, sharedPreferencesDataProvider, evaluatorFactory) {
    override fun defaultRule(kind: String, target: String?): ComplianceCheckResult = firstFailure(
        ageRule(kind),
        if (kind in PERSONAL && sharedPreferences.getBoolean(CCPA_OPT_OUT_KEY, false)) ComplianceCheckResult.failed(Reason.APP_CONSENT_NOT_GIVEN) else null,
        systemConsentRule(kind)
    )
}
