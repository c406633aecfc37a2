package app.compliance.collector

import android.content.Context
import app.renderer.ComplianceRendererController
import app.renderer.RendererListener
import app.util2.Logger
import com.a11.compliance.core.collector.Initiator
import com.a11.compliance.core.data.internal.persistence.model.EvaluatorInfo
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorData
import com.a11.compliance.core.data.internal.persistence.model.SubjectPreferenceCollector
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.agegate.AgeGate
import compliance.analytics.AnalyticsTracker
import compliance.core.ComplianceSettingsRepository
import compliance.evaluator.EvaluatorFactory
import app.di2.ComplianceModule
import advertising.AdvertisingIdInfoManager
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import persistence.JsonParser
import persistence.PersistenceDataController

/**
 * Runs preference collection: picks the collectors the configuration offers for the initiator,
 * shows them one after another in the compliance renderer, stores each result (preferences, age
 * gate answers) and tells the callback when the collection is over.
 */
class PreferenceCollectorController(
    private val sharedPreferences: SharedPreferencesDataProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val persistenceDataController: PersistenceDataController,
    private val callback: PreferenceCollectorCallback,
    private val collectionListener: PreferenceCollectionListener,
    private val evaluatorFactory: EvaluatorFactory,
    private val jsonParser: JsonParser,
    private val settingsRepository: ComplianceSettingsRepository,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    private val ageGate = AgeGate(sharedPreferences)
    /** The component's advertising-id manager, for conditions on the system consent. */
    private val advertisingIdInfoManager: AdvertisingIdInfoManager
        get() = ComplianceModule.instance.consentCoordinator.get()

    fun canCollectPreferences(): Boolean = getEligiblePreferenceCollectors(Initiator.APP).any { isEligible(it) }

    /** The collectors of the configuration the initiator may open; outside the settings, only those not collected yet. */
    fun getEligiblePreferenceCollectors(initiator: Initiator?): List<SubjectPreferenceCollector> {
        val collected = collectedIds()
        return persistenceDataController.getComplianceModuleConfig().subjectPreferenceCollectors.orEmpty().filter { collector ->
            val allowed = collector.initiators == null || initiator == null || initiator.name in collector.initiators
            if (initiator == Initiator.PREFERENCE_SETTINGS) allowed && collector.editable else allowed && collector.id !in collected
        }
    }

    /** A collector is shown only when all its conditions hold. */
    fun isEligible(collector: SubjectPreferenceCollector): Boolean =
        collector.evaluators.orEmpty().all { info: EvaluatorInfo ->
            evaluatorFactory.create(info, sharedPreferences, advertisingIdInfoManager).evaluate(info)
        }

    /**
     * Collects [preferenceCollectorId], or every eligible collector for "all", in [renderer]. With
     * nothing to collect the collection is over at once.
     */
    fun collectPreferences(renderer: ComplianceRendererController, preferenceCollectorId: String, initiator: Initiator?) {
        val queue = getEligiblePreferenceCollectors(initiator ?: Initiator.APP)
            .filter { (preferenceCollectorId == "all" || it.id == preferenceCollectorId) && isEligible(it) }
        if (Logger.enabled) Logger.fileLogger.log("collectPreferences - ${queue.map { it.id }}")
        if (queue.isEmpty()) {
            finish(renderer)
            return
        }
        startNext(renderer, ArrayDeque(queue), initiator, false)
    }

    /** Shows one collector; when it ends, the collection is over. */
    fun startCollector(renderer: ComplianceRendererController, preferenceCollectorId: String, initiator: Initiator?, showImmediately: Boolean) {
        val collector = persistenceDataController.getComplianceModuleConfig().subjectPreferenceCollectors.orEmpty()
            .firstOrNull { it.id == preferenceCollectorId }
        if (collector == null) {
            if (Logger.enabled) Logger.fileLogger.log("startCollector - unknown collector $preferenceCollectorId")
            finish(renderer)
            return
        }
        startNext(renderer, ArrayDeque(listOf(collector)), initiator, showImmediately)
    }

    private fun startNext(renderer: ComplianceRendererController, queue: ArrayDeque<SubjectPreferenceCollector>, initiator: Initiator?, showImmediately: Boolean) {
        val collector = queue.removeFirst()
        val steps = object : RendererListener {
            override fun onDismissed() = finish(renderer)

            override fun onShown(data: String) {}

            override fun onResult(data: PreferenceCollectorData) {
                scope.launch {
                    store(collector, data)
                    if (queue.isEmpty()) finish(renderer) else startNext(renderer, queue, initiator, false)
                }
            }

            override fun onFailure(message: String) {
                if (Logger.enabled) Logger.fileLogger.log("collector ${collector.id} failed: $message")
                finish(renderer)
            }
        }
        val listener = PreferenceCollectorTrackingListener(
            analytics = analyticsTracker,
            sharedPreferencesProvider = sharedPreferences,
            dataController = persistenceDataController,
            collector = collector,
            listener = steps,
            rendererController = renderer,
            complianceSettingsRepository = settingsRepository,
            jsonParser = jsonParser,
            context = context,
        )
        val payload = persistenceDataController.getPreferenceCollectorPayload()
        val json = jsonParser.toJson(PreferenceCollectorData::class.java, PreferenceCollectorData(collector.id, payload))
        val url = WebBundleUrlBuilder(collector.id, initiator = initiator, settingsRepository = settingsRepository, sharedPreferences = sharedPreferences)
            .buildUrl(renderer.activity.get() ?: context)
        renderer.show(url, json, listener, showImmediately)
    }

    /** Keeps a collector's result: the payload, the age gate answers and that it was collected. */
    private suspend fun store(collector: SubjectPreferenceCollector, data: PreferenceCollectorData) {
        val payload = data.payload ?: return
        persistenceDataController.persistPreferenceCollectorPayload(payload)
        withContext(Dispatchers.Main) {
            val answers = LinkedHashMap<String, Any?>()
            payload.subjectPreferences?.preferences?.get(collector.id)?.values?.let { answers.putAll(it) }
            payload.values?.let { answers.putAll(it) }
            ageGate.apply(answers)
            sharedPreferences.setValue(collectedIds() + collector.id, SharedPreferencesDataProvider.COLLECTED_COLLECTORS_KEY)
        }
    }

    private fun collectedIds(): Set<String> =
        sharedPreferences._privateSharedPreferences.getStringSet(SharedPreferencesDataProvider.COLLECTED_COLLECTORS_KEY, null) ?: emptySet()

    private fun finish(renderer: ComplianceRendererController) {
        renderer.cleanUp()
        if (!canCollectPreferences()) sharedPreferences.setBoolean(true, SharedPreferencesDataProvider.COLLECTION_COMPLETED_KEY)
        callback.onPreferencesCollected()
    }
}

class PreferenceCollectorControllerFactory(
    private val sharedPreferencesProvider: dagger.internal.Provider<SharedPreferencesDataProvider>,
    private val analyticsTrackerProvider: dagger.internal.Provider<AnalyticsTracker>,
    private val persistenceDataControllerProvider: dagger.internal.Provider<PersistenceDataController>,
    private val callbackProvider: Factory<*>,
    private val collectionListenerProvider: Factory<*>,
    private val jsonParserProvider: dagger.internal.Provider<JsonParser>,
    private val settingsRepositoryProvider: Factory<*>,
    private val scopeProvider: dagger.internal.Provider<CoroutineScope>,
    private val contextProvider: dagger.internal.Provider<Context>,
) : Factory<PreferenceCollectorController> {
    override fun get(): PreferenceCollectorController = PreferenceCollectorController(
        sharedPreferencesProvider.get(),
        analyticsTrackerProvider.get(),
        persistenceDataControllerProvider.get(),
        callbackProvider.get() as PreferenceCollectorCallback,
        collectionListenerProvider.get() as PreferenceCollectionListener,
        EvaluatorFactory(),
        jsonParserProvider.get(),
        settingsRepositoryProvider.get() as ComplianceSettingsRepository,
        scopeProvider.get(),
        contextProvider.get(),
    )
}
