package compliance.strategies

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.ComplianceStrategy
import compliance.evaluator.EvaluatorFactory
import compliance.model.ComplianceCheckResult
import persistence.PersistenceDataController

/** COPPA: personal data only for subjects over the age limit. */
class CoppaComplianceStrategy(
    advertisingIdInfoManager: AdvertisingIdInfoManager,
    persistenceDataController: PersistenceDataController,
    sharedPreferencesDataProvider: SharedPreferencesDataProvider,
    evaluatorFactory: EvaluatorFactory,
) : ComplianceStrategy(advertisingIdInfoManager, persistenceDataController, sharedPreferencesDataProvider, evaluatorFactory) {
    override fun defaultRule(kind: String, target: String?): ComplianceCheckResult = firstFailure(
        ageRule(kind), systemConsentRule(kind)
    )
}
