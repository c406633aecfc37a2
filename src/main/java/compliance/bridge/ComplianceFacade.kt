/*
 * Implements the public Compliance API on top of the core ComplianceImpl singleton, translating
 * settings, check results, listeners and subject data between the two type sets. load passes the
 * context to AppContext.init, and initialize later reads AppContext.get(). initialize builds or
 * reuses the dependency component, fills the core's controllers, updaters and checker, and marks
 * the core initialized only at the end. Checker calls and the data provider read the core on each
 * call, so they see whatever initialize installed. Public listeners are wrapped in ListenerAdapter
 * and tracked in listenerMap, so removeListener can find the wrapper to take out of the core.
 */
package compliance.bridge

import compliance.model.CollectionOptions
import advertising.AdvertisingIdImplementation
import advertising.AdvertisingIdConfig as CoreSettings
import advertising.PreferenceChangeListener
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.lifecycle.ProcessLifecycleOwner
import com.ixtenix.compliance.api.callbacks.CollectionListener
import com.ixtenix.compliance.api.checks.CheckResult
import com.ixtenix.compliance.api.checks.SubjectContext
import compliance.regulation.ComplianceCheckerImpl
import app.compliance.collector.AgeLimitTracker
import app.compliance.collector.PreferenceSettingsPresenter as PreferenceSettingsController
import app.compliance.collector.WebBundleUrlBuilder
import com.a11.compliance.api.Compliance as CoreCompliance
import com.a11.compliance.api.data.SubjectData as CoreSubjectData
import com.a11.compliance.core.collector.Initiator
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorData
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorPayload
import com.ixtenix.compliance.api.Compliance
import com.ixtenix.compliance.api.ComplianceChecker
import com.ixtenix.compliance.api.data.ApiDataProvider
import com.ixtenix.compliance.api.data.SubjectData
import compliance.core.ComplianceImpl
import compliance.core.ComplianceSettingsRepository
import app.di2.ComplianceModule as AppComponent
import app.di2.ComplianceModule as AppComponentHolder
import compliance.environment.AppComponent2 as AppContext
import compliance.environment.AppComponent as AppContextImpl
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixtenix.compliance.api.settings.ComplianceListener
import com.ixtenix.compliance.api.settings.ComplianceSettings
import compliance.model.ComplianceUpdate
import compliance.remote.RemoteDataHandler as UpdateStep
import compliance.state.IabDataVisibilityUpdater
import compliance.state.StateUpdater
import app.util2.FileLogger
import app.util2.Logger
import compliance.core.Threads
import app.util2.addSynchronized

class ComplianceFacade(
) : Compliance {
    /**
     * This is a cast, not a check: if CoreCompliance.instance is not a ComplianceImpl,
     * constructing the facade throws ClassCastException.
     */
    private val compliance = CoreCompliance.instance as ComplianceImpl
    /**
     * Keyed by the caller's listener, so removeListener can find the adapter that was added to
     * compliance.listeners. It is a plain HashMap with no synchronization.
     */
    private val listenerMap =
        HashMap<ComplianceListener, PreferenceChangeListener>()
    private val mapper = CheckResultMapper()
    private val settingsMapper = SettingsMapper()

    override fun getVersion(): String = "5.1.0"

    /**
     * arg must be a Context; anything else throws ClassCastException here.
     */
    override fun load(arg: Any) {
        AppContext.init(arg as Context)
    }

    /**
     * Each getter asks compliance.getSubjectDataSource() on every call instead of caching, so it
     * reflects the data source assigned in initialize.
     */
    private val subjectDataProvider: ApiDataProvider = object: ApiDataProvider {

        override fun getExternalId(): String {
            return compliance.getSubjectDataSource().getExternalId()
        }

        override fun getId(): String {
            return compliance.getSubjectDataSource().getId()
        }

        override fun getIsUnderage(): Boolean? {
            return compliance.getSubjectDataSource().getIsUnderage()
        }

        override fun getBundle(requester: SubjectData.Request.Requester): SubjectData? {
            // The core library knows a single requester, so every requester maps to it
            val data = compliance.getSubjectDataSource().getBundle(CoreSubjectData.Request.Requester.DEFAULT)

            // Only externalId and id are carried over into the API's SubjectData; a null core
            // bundle gives null.
            return if (data != null) {
                SubjectData(
                    externalId = data.externalId,
                    id = data.id
                )
            } else {
                null
            }
        }
    }

    override fun getApiDataProvider(): ApiDataProvider {
        return subjectDataProvider
    }

    /**
     * The log line is written only when initialize turned on debug logging.
     */
    override fun canShowPreferenceSettings(): Boolean {
        if (Logger.isEnabled) {
            Logger.fileLogger.log("canShowPreferenceSettings")
        }
        return compliance.preferenceSettingsController.canShowPreferenceSettings()
    }

    /**
     * Each method fetches the core checker afresh and converts its ComplianceCheckResult through
     * CheckResultMapper, so results come from the checker that initialize installed.
     */
    val checker = object : ComplianceChecker {
        override fun checkSourceVendor(sourceVendorId: String): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkSourceVendor(sourceVendorId))

        override fun checkInternalModule(internalModuleName: String?): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkInternalModule())

        override fun checkPlacement(placement: String?): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkPlacement(placement))

        override fun checkVendor(vendorId: String): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkVendor(vendorId))

        override fun checkProvider(provider: String?): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkProvider())

        override fun checkApp(): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkApp())

        override fun checkService(service: String?): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkService(service))

        override fun checkDevice(): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkDevice())

        override fun checkFeature(feature: String?): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkFeature(feature))

        override fun checkUser(): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkUser())

        override fun checkComponent(component: String?): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkComponent(component))

        override fun checkDestinationApp(emImaDestinationAppId: String?): CheckResult =
            mapper.mapCheckResult(compliance.getComplianceChecker().checkDestinationApp())
    }

    override fun getComplianceChecker(): ComplianceChecker = checker
    /**
     * Only resets the collecting flag; listeners, stored preferences and the current renderer are
     * left as they are.
     */
    override fun clear() {
        compliance.isCollectingPreferences = false
    }

    override fun showPreferenceCollector(activity: Activity, preferenceCollectorId: String) {
        compliance.startPreferenceCollection(activity, preferenceCollectorId)
    }

    /**
     * Must be called on the main thread. Nothing is shown when the settings controller refuses or
     * a settings screen is already flagged as showing. Otherwise the method sets that flag,
     * dismisses any previous renderer and opens a new one.
     */
    override fun showPreferenceSettings(activity: Activity) {
        Logger.log("showPreferenceSettings")
        Threads.checkMainThread()
        Logger.log("showPreferenceSettingsInternal")
        if (!compliance.preferenceSettingsController.canShowPreferenceSettings()) {
            Logger.log("showPreferenceSettingsInternal - can't show, returning...")
        } else if (compliance.isShowingPreferenceSettings) {
            Logger.log("showPreferenceSettingsInternal - already showing, return")
        } else {
            compliance.isShowingPreferenceSettings = true
            // Closes whatever renderer the previous show left in compliance.renderer before that
            // field is replaced at the end.
            compliance.renderer?.dismiss()
            val renderer = compliance.complianceAppComponent.createRenderer()
            // The activity is held weakly so the renderer does not keep it alive. If it has been
            // collected, the URL build below falls back to the controller's context.
            renderer.activity = WeakReference(activity)
            val controller = compliance.preferenceSettingsController
            controller.renderer = renderer
            val collectors = controller.getPreferenceCollectors()
            // Example: with exactly one collector, say id X, the settings page is skipped and
            // collector X starts with the PREFERENCE_SETTINGS initiator. With zero, two or more
            // collectors, the combined settings page is built instead.
            if (collectors.size == 1) {
                val collectorId = collectors.first().id
                val message = "Only [$collectorId] PreferenceCollector available; showing it directly"
                if (Logger.isEnabled) {
                    Logger.fileLogger.log(message)
                }
                controller.sharedPreferences.setInitiator("PREFERENCE_SETTINGS")
                controller.preferenceCollectorController.startCollector(renderer, collectorId, Initiator.PREFERENCE_SETTINGS, true)
            } else {
                // Copies every field of the stored payload but passes the list from
                // getPreferenceCollectors as the collector argument, then serialises the result
                // under the "preference-settings" name for the web bundle.
                val payload = controller.persistenceDataController.getPreferenceCollectorPayload()
                val settingsPayload = PreferenceCollectorPayload(
                    payload.regulations,
                    payload.version,
                    collectors,
                    payload.subjectPreferences,
                    payload.complianceChecks,
                    payload.nonIabVendors,
                    payload.metadata,
                    payload.globalVendorList,
                    payload.language
                )
                val data = PreferenceCollectorData("preference-settings", settingsPayload)
                val json = controller.jsonParser.toJson(PreferenceCollectorData::class.java, data)
                val urlBuilder = WebBundleUrlBuilder(
                    "preference-settings",
                    initiator = Initiator.PREFERENCE_SETTINGS,
                    settingsRepository = controller.complianceSettingsRepository,
                    sharedPreferences = controller.sharedPreferences
                )
                val activityContext: Context? = renderer.activity.get()
                val url = urlBuilder.build(activityContext ?: controller.context)
                val urlMessage = "url = $url"
                // Both the URL and the full JSON go to the file log only when debug logging is on.
                if (Logger.isEnabled) {
                    Logger.fileLogger.log(urlMessage)
                }
                val jsonMessage = "data json = $json"
                if (Logger.isEnabled) {
                    Logger.fileLogger.log(jsonMessage)
                }
                renderer.show(url, json, controller, true)
            }
            // Kept so that the next successful call can dismiss this renderer before opening its
            // own.
            compliance.renderer = renderer
        }
    }

    override fun setBirthYear(overallAge: Int) {
        // The value is stored under the "O7Compliance_BirthYear" key exactly as given, with no
        // range check.
        compliance.sharedPreferences.setValue(overallAge, "O7Compliance_BirthYear")
    }

    /**
     * If collection has already finished, the listener is told right away and no UI is shown.
     * Otherwise the core collects with the "all" collector id.
     */
    override fun collectPreferences(activity: Activity, listener: CollectionListener) {
        val options = CollectionOptions(listener)
        if (compliance.sharedPreferences.isCollectionCompleted()) {
            options.notifyCompleted()
        } else {
            compliance.collectPreferences(activity, "all", options)
        }
    }

    override fun addListener(listener: ComplianceListener) {
        // Registering the same listener twice throws IllegalStateException from check before any
        // adapter is created.
        check(!listenerMap.containsKey(listener))
        val listenerAdapter = ListenerAdapter(mapper, listener)
        listenerMap[listener] = listenerAdapter
        Threads.checkMainThread()
        compliance.listeners.add(listenerAdapter)
        // A listener added after loading has finished gets the current state pushed once on the
        // core's scope. While loading, or before initialize, nothing is sent here.
        if (!compliance.isLoading && compliance.isInitialized) {
            compliance.scope.launch {
                compliance.notifyListener(listenerAdapter)
            }
        }
    }

    /**
     * Removing a listener that was never added, or was already removed, does nothing. The
     * main-thread check runs only when an adapter is found.
     */
    override fun removeListener(listener: ComplianceListener) {
        val listenerAdapter = listenerMap.remove(listener)
        if (listenerAdapter != null) {
            Threads.checkMainThread()
            compliance.listeners.remove(listenerAdapter)
        }
    }

    override fun initialize(
        context: Context, complianceSettings: ComplianceSettings
    ) {
        // Maps by ordinal, so the public enum's constant order must stay DISABLE, AUTO, GOOGLE,
        // AMAZON, HUAWEI to match. An ordinal of 5 or more throws NoWhenBranchMatchedException.
        val advertisingIdImplementation = when (complianceSettings.advertisingIdImplementation.ordinal) {
            0 -> AdvertisingIdImplementation.DISABLE
            1 -> AdvertisingIdImplementation.AUTO
            2 -> AdvertisingIdImplementation.GOOGLE
            3 -> AdvertisingIdImplementation.AMAZON
            4 -> AdvertisingIdImplementation.HUAWEI
            else -> throw NoWhenBranchMatchedException()
        }
        val eventCallback = complianceSettings.eventCallback
        // A null event callback stays null; otherwise it is wrapped so that core events reach it
        // as ComplianceEventMessage.
        val coreSettings = CoreSettings(
            complianceSettings.uid,
            complianceSettings.userId,
            complianceSettings.appId,
            complianceSettings.appVersion,
            advertisingIdImplementation,
            complianceSettings.isDebug,
            complianceSettings.isTestMode,
            complianceSettings.isStrictMode,
            if (eventCallback != null) EventCallbackAdapter(eventCallback) else null
        )
        // Debug mode turns on the logger and writes to a "compliance" folder under the app's
        // external files directory.
        if (complianceSettings.isDebug) {
            Logger.isEnabled = true
            var absolutePath = context.getExternalFilesDir(null)?.absolutePath
            if (absolutePath == null) {
                // No external files dir available, build the app-specific path by hand
                val packageName = context.packageName
                absolutePath = try {
                    // Below API 30 the path is built from the external storage root. From API 30
                    // on, or if that lookup throws, a fixed /sdcard path with the package name is
                    // used.
                    if (Build.VERSION.SDK_INT < 30) {
                        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" +
                            packageName + "/files"
                    } else {
                        "/sdcard/Android/data/$packageName/files"
                    }
                } catch (e: Exception) {
                    "/sdcard/Android/data/$packageName/files"
                }
            }
            Logger.fileLogger = FileLogger(File(absolutePath, "compliance"), Dispatchers.IO)
        }
        compliance.complianceSettingsRepository = ComplianceSettingsRepository(coreSettings)
        val appContext = AppContext.get()
        val repository = compliance.complianceSettingsRepository
        // The component is created only when the holder is empty. Later calls reuse the held
        // component with the repository and event listener it was first built with.
        if (AppComponentHolder.instance == null) {
            AppComponentHolder.instance =
                AppComponent(appContext, compliance, compliance, compliance, repository, coreSettings.eventListener)
        }
        val component = AppComponentHolder.instance!!
        // The core's fields are filled in order because later lines read them: AgeLimitTracker and
        // ComplianceCheckerImpl take the data source and checkerFactory assigned above.
        compliance.complianceAppComponent = component
        compliance.scope = component.scopeProvider.get()
        compliance.dispatcher = component.dispatcherProvider.get()
        compliance.jsonParser = component.jsonParserProvider.get()
        compliance.sharedPreferences = component.sharedPreferencesProvider.get()
        compliance.checkerFactory = component.checkerFactoryProvider.get()
        compliance.preferenceCollectorController = component.preferenceCollectorController()
        compliance.preferenceSettingsController = PreferenceSettingsController(
            component.sharedPreferencesProvider.get(),
            component.persistenceDataControllerProvider.get(),
            component.preferenceCollectorController(),
            component.checkerFactoryProvider.get(),
            component.compliance,
            component.complianceSettingsRepository,
            component.jsonParserProvider.get(),
            (component.appContext as AppContextImpl).context
        )
        compliance.iabDataVisibilityUpdater = IabDataVisibilityUpdater(
            component.advertisingIdInfoManagerProvider.get(),
            component.checkerFactoryProvider.get(),
            component.sharedPreferencesProvider.get()
        )
        val scope = component.scopeProvider.get()
        val sharedPreferences = component.sharedPreferencesProvider.get()
        val persistenceDataController = component.persistenceDataControllerProvider.get()
        val analyticsTracker = component.analyticsTrackerProvider.get()
        val connectivityObserver = component.connectivityObserverProvider.get()
        // Collect the update steps contributed to the state updater into an immutable set
        val updateSteps = ArrayList<UpdateStep>(3)
        updateSteps.add(
            component.firstUpdateStepProvider.get()
                ?: throw NullPointerException("Set contributions cannot be null")
        )
        updateSteps.add(
            component.secondUpdateStepProvider.get()
                ?: throw NullPointerException("Set contributions cannot be null")
        )
        updateSteps.add(
            component.thirdUpdateStepProvider.get()
                ?: throw NullPointerException("Set contributions cannot be null")
        )
        // Exactly three steps are added, so only the last branch runs. The HashSet drops any step
        // equal to another, and its iteration order need not match the list's order.
        val updateStepSet: Set<UpdateStep> = if (updateSteps.isEmpty()) {
            Collections.emptySet()
        } else if (updateSteps.size == 1) {
            Collections.singleton(updateSteps[0])
        } else {
            Collections.unmodifiableSet(HashSet(updateSteps))
        }
        compliance.stateUpdater = StateUpdater(
            scope,
            component.complianceState,
            sharedPreferences,
            persistenceDataController,
            analyticsTracker,
            connectivityObserver,
            updateStepSet
        )
        compliance.dataSource = component.subjectDataSourceProvider.get()
        compliance.preferenceStateController = AgeLimitTracker(compliance.getSubjectDataSource(), compliance.checkerFactory)
        compliance.advertisingIdInfoManager = component.advertisingIdInfoManagerProvider.get()
        // This is the lifecycle of the whole app process, not of an activity; compliance is added
        // as its observer below.
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle
        compliance.processLifecycle = processLifecycle
        compliance.checker = ComplianceCheckerImpl(compliance.getSubjectDataSource(), compliance.checkerFactory)
        // The core is registered for advertising-id updates before fetch starts, so a result from
        // this fetch can reach it.
        compliance.advertisingIdInfoManager.listeners.addSynchronized(compliance)
        compliance.advertisingIdInfoManager.fetch()
        compliance.processLifecycle.addObserver(compliance)
        val uid = coreSettings.uid
        // An empty uid skips the first state update and only logs a message in debug mode.
        // Example: uid "abc" with a null userId sends ComplianceUpdate("abc").
        if (uid.length > 0) {
            val userId = coreSettings.userId
            compliance.updateState(
                if (userId != null) ComplianceUpdate(uid, userId) else ComplianceUpdate(uid)
            )
        } else if (Logger.isEnabled) {
            Logger.fileLogger.log(
                "Loading compliance configuration failed. Invalid UID parameter detected. Call updateState() with proper values."
            )
        }
        // Set last, even when the uid was empty. addListener checks this flag before pushing state
        // to a new listener.
        compliance.isInitialized = true
    }

    /**
     * Copies the public SubjectContext fields into a core ComplianceUpdate and passes it to the
     * core in one call.
     */
    override fun updateState(subjectContext: SubjectContext) {
        val update = ComplianceUpdate(
            subjectContext.uid,
            subjectContext.userId,
            subjectContext.isUserAction,
            subjectContext.source,
            subjectContext.trigger
        )
        compliance.updateState(update)
    }
}
