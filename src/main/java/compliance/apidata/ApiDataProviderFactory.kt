package compliance.apidata

import com.a11.compliance.api.data.ApiDataProvider
import com.a11.compliance.api.data.SubjectData
import compliance.agegate.AgeGate
import compliance.regulation.ComplianceCheckerFactory
import compliance.state.StateUpdater
import dagger.internal.Factory
import dagger.internal.Provider
import persistence.PersistenceDataController

/** The subject's data as the compliance core knows it now. */
class ApiDataProviderImpl(
    private val ageGate: AgeGate,
    private val persistenceDataController: PersistenceDataController,
    private val checkerFactory: ComplianceCheckerFactory,
) : ApiDataProvider {
    override fun getExternalId(): String = ageGate.sharedPreferences.getString(StateUpdater.USER_ID_KEY) ?: ""

    override fun getId(): String = ageGate.sharedPreferences.getString(StateUpdater.UID_KEY) ?: ""

    override fun getIsUnderage(): Boolean? = ageGate.result()?.not()

    override fun getBundle(requester: SubjectData.Request.Requester): SubjectData? {
        val id = getId().ifEmpty { return null }
        return SubjectData(
            externalId = getExternalId(),
            id = id,
            birthYear = ageGate.sharedPreferences.getBirthYear(),
            regulation = persistenceDataController.getComplianceModuleConfig().regulations?.name,
        )
    }

    override fun isAppAgeLimitPassed(): Boolean? = ageGate.result()?.let { it && checkerFactory.create().getOverallAgeLimit().passed }
}

class ApiDataProviderFactory(
    private val ageGateProvider: Provider<AgeGate>,
    private val persistenceDataControllerProvider: Provider<PersistenceDataController>,
    private val checkerFactoryProvider: Provider<ComplianceCheckerFactory>,
) : Factory<ApiDataProvider> {
    override fun get(): ApiDataProvider = ApiDataProviderImpl(
        ageGateProvider.get(),
        persistenceDataControllerProvider.get(),
        checkerFactoryProvider.get(),
    )
}
