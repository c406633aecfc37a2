/*
 * Chooses the ComplianceStrategy for the current regulation: protected compliance mode forces
 * DEFAULT; otherwise the regulation comes from the persisted compliance module config, and DEFAULT
 * is used when that is null. Each regulation maps to its own strategy class built from the same
 * four dependencies, and only the DEFAULT strategy also gets complianceSettingsRepository. Every
 * call builds a new strategy object.
 */
package compliance.regulation

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.analytics.ComplianceMode
import com.a11.compliance.core.data.internal.persistence.model.Regulations
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.ComplianceStrategy
import compliance.core.ComplianceSettingsRepository
import compliance.evaluator.EvaluatorFactory
import persistence.PersistenceDataController
import compliance.strategies.CcpaComplianceStrategy
import compliance.strategies.CoppaComplianceStrategy
import compliance.strategies.DefaultComplianceStrategy
import compliance.strategies.GdprComplianceStrategy
import compliance.strategies.LgpdComplianceStrategy
import compliance.strategies.PiplComplianceStrategy
import compliance.strategies.RotwComplianceStrategy

class RegulationStrategyFactory(
    private val complianceSettingsRepository: ComplianceSettingsRepository,
    private val advertisingIdInfoManager: AdvertisingIdInfoManager,
    private val persistenceDataController: PersistenceDataController,
    private val sharedPreferencesDataProvider: SharedPreferencesDataProvider,
    private val evaluatorFactory: EvaluatorFactory
) : ComplianceCheckerFactory {

    override fun createStrategy(): ComplianceStrategy {
        // Protected mode takes precedence over the stored config; for example, mode PROTECTED with
        // GDPR stored still yields DefaultComplianceStrategy.
        val regulation = if (sharedPreferencesDataProvider.complianceMode == ComplianceMode.PROTECTED) {
            Regulations.DEFAULT
        } else {
            // The stored config is read on every call, so a changed config affects the next
            // strategy created.
            persistenceDataController.getComplianceModuleConfig().regulations
                ?: Regulations.DEFAULT
        }

        // This when is used as an expression and has no else, so the compiler requires a branch
        // for every Regulations value, and a new value will not compile until it is mapped.
        return when (regulation) {
            Regulations.PIPL -> PiplComplianceStrategy(
                advertisingIdInfoManager,
                persistenceDataController,
                sharedPreferencesDataProvider,
                evaluatorFactory
            )
            Regulations.GDPR -> GdprComplianceStrategy(
                advertisingIdInfoManager,
                persistenceDataController,
                sharedPreferencesDataProvider,
                evaluatorFactory
            )

            Regulations.LGPD -> LgpdComplianceStrategy(
                advertisingIdInfoManager,
                persistenceDataController,
                sharedPreferencesDataProvider,
                evaluatorFactory
            )

            Regulations.COPPA -> CoppaComplianceStrategy(
                advertisingIdInfoManager,
                persistenceDataController,
                sharedPreferencesDataProvider,
                evaluatorFactory
            )

            Regulations.CCPA -> CcpaComplianceStrategy(
                advertisingIdInfoManager,
                persistenceDataController,
                sharedPreferencesDataProvider,
                evaluatorFactory
            )

            Regulations.ROTW -> RotwComplianceStrategy(
                advertisingIdInfoManager,
                persistenceDataController,
                sharedPreferencesDataProvider,
                evaluatorFactory
            )

            // DEFAULT is the only branch that passes complianceSettingsRepository, which is
            // otherwise held unused by this factory.
            Regulations.DEFAULT -> DefaultComplianceStrategy(
                complianceSettingsRepository,
                advertisingIdInfoManager,
                persistenceDataController,
                sharedPreferencesDataProvider,
                evaluatorFactory
            )
        }
    }
}
