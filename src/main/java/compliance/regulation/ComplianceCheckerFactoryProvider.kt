package compliance.regulation

import advertising.AdvertisingIdInfoManager
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.core.ComplianceSettingsRepository
import compliance.evaluator.EvaluatorFactory
import dagger.internal.Factory
import dagger.internal.Provider
import persistence.PersistenceDataController

class ComplianceCheckerFactoryProvider(
    private val settingsRepositoryProvider: Factory<*>,
    private val advertisingIdInfoManagerProvider: Provider<AdvertisingIdInfoManager>,
    private val persistenceDataControllerProvider: Provider<PersistenceDataController>,
    private val sharedPreferencesProvider: Provider<SharedPreferencesDataProvider>,
) : Factory<ComplianceCheckerFactory> {
    override fun get(): ComplianceCheckerFactory = RegulationStrategyFactory(
        settingsRepositoryProvider.get() as ComplianceSettingsRepository,
        advertisingIdInfoManagerProvider.get(),
        persistenceDataControllerProvider.get(),
        sharedPreferencesProvider.get(),
        EvaluatorFactory(),
    )
}
