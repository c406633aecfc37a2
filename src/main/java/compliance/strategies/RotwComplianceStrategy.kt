package compliance.strategies

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.ComplianceStrategy
import compliance.evaluator.EvaluatorFactory
import compliance.model.ComplianceCheckResult
import persistence.PersistenceDataController

/** Rest of the world: the age limit and the system's ad-tracking consent. */
class RotwComplianceStrategy(
    advertisingIdInfoManager: AdvertisingIdInfoManager,
    persistenceDataController: PersistenceDataController,
    sharedPreferencesDataProvider: SharedPreferencesDataProvider,
    evaluatorFactory: EvaluatorFactory,
) : ComplianceStrategy(advertisingIdInfoManager, persistenceDataController, sharedPreferencesDataProvider, evaluatorFactory) {
    override fun defaultRule(kind: String, target: String?): ComplianceCheckResult = firstFailure(
        ageRule(kind), systemConsentRule(kind)
    )
}
