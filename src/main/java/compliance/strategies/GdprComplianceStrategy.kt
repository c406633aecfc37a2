package compliance.strategies

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.ComplianceStrategy
import compliance.evaluator.EvaluatorFactory
import compliance.model.ComplianceCheckResult
import persistence.PersistenceDataController

/** GDPR: personal data needs the age limit, the app consent and each vendor's own consent. */
class GdprComplianceStrategy(
    advertisingIdInfoManager: AdvertisingIdInfoManager,
    persistenceDataController: PersistenceDataController,
    sharedPreferencesDataProvider: SharedPreferencesDataProvider,
    evaluatorFactory: EvaluatorFactory,
) : ComplianceStrategy(advertisingIdInfoManager, persistenceDataController, sharedPreferencesDataProvider, evaluatorFactory) {
    override fun defaultRule(kind: String, target: String?): ComplianceCheckResult = firstFailure(
        ageRule(kind), consentRule(kind, APP_CONSENT_KEY), vendorConsentRule(kind, target), systemConsentRule(kind)
    )
}
