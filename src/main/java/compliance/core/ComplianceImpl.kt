/*
 * Coordinates consent state and preference collection, reacting to process lifecycle events, state
 * updates, collection callbacks and advertising-ID refreshes, and fanning the results out to
 * registered PreferenceChangeListeners. A state update is cached, waits until the process is at
 * least STARTED, then goes through StateUpdater or straight to onStateUpdated. A collection
 * records the age-limit results seen before it, builds a fresh state from complianceAppComponent,
 * hands it to preferenceCollectorController and keeps it as currentCollection until the collected
 * or closed callbacks clear the flags. The flags isCollectingPreferences, preferenceSettingsOpen
 * and collectionReady, plus the listener list, are shared by all these paths. Every injected
 * lateinit field must be set before any callback runs.
 */
package compliance.core

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import app.compliance.collector.AgeLimitTracker
import app.compliance.collector.PreferenceCollectionListener
import app.compliance.collector.PreferenceCollectorCallback
import app.compliance.collector.PreferenceCollectorController
import app.compliance.collector.PreferenceSettingsPresenter
import app.di2.ComplianceModule
import app.renderer.ComplianceRendererController
import compliance.core.Debug
import app.util2.Logger
import com.a11.compliance.api.Compliance
import com.a11.compliance.api.ComplianceChecker
import com.a11.compliance.api.data.ApiDataProvider
import com.a11.compliance.core.collector.Initiator
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import advertising.PreferenceChangeListener
import persistence.JsonParser
import compliance.model.ComplianceUpdate
import compliance.model.ConsentValue
import compliance.regulation.ComplianceCheckerFactory
import compliance.state.ComplianceStateHolder
import compliance.state.IabDataVisibilityUpdater
import compliance.state.StateUpdater
import advertising.AdvertisingIdInfo
import advertising.AdvertisingIdInfoManager
import compliance.model.CollectionOptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named

/**
 * Owns the Compliance flow: consent state & preference collection.
 */
class ComplianceImpl : Compliance,
    ComplianceStateHolder,
    PreferenceCollectorCallback,
    PreferenceCollectionListener,
    AdvertisingIdInfoManager.AdvertisingIdInfoListener,
    DefaultLifecycleObserver
{

    // Picked once per instance on first use, from 0 to 65534 because nextInt excludes its bound,
    // so every collection started by this instance passes the same code to setRequestCode.
    private val collectorRequestCode by lazy {
        Random().nextInt(0xFFFF)
    }

    // Starts true; notifyListenersReady sets it false, and each finished notification sets it back
    // to true.
    private val collectionReady: AtomicBoolean = AtomicBoolean(true)
    // Lets onResume refresh the advertising ID only after a real pause, not on the first resume.
    private var wasPaused = false

    // Handle of the pending updateState coroutine; it is non-null while that coroutine waits for
    // the foreground, which is what isLoading reports.
    private var updateStateJob: Job? = null

    private var hasStarted = false

    @Inject
    lateinit var scope: CoroutineScope

    @Inject
    @DefaultDispatcher
    internal lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    internal lateinit var consentDataSource: JsonParser

    @Inject
    lateinit var sharedPreferenceDataProvider: SharedPreferencesDataProvider

    @Inject
    internal lateinit var checkerFactory: ComplianceCheckerFactory

    @Inject
    internal lateinit var preferenceCollectorController: PreferenceCollectorController


    @Inject
    internal lateinit var preferenceCollectorFactory: PreferenceSettingsPresenter

    @Inject
    internal lateinit var iabDataVisibilityUpdater: IabDataVisibilityUpdater

    @Inject
    lateinit var stateUpdater: StateUpdater

    @Inject
    internal lateinit var preferences: ApiDataProvider

    @Inject
    internal lateinit var advertisingIdInfoManager: AdvertisingIdInfoManager

    // Process-wide lifecycle that waitForForegroundState checks, so state updates are held back
    // while the app is in the background.
    @Inject
    @Named("process")
    internal lateinit var processLifecycle: Lifecycle


    @Inject
    internal lateinit var complianceAppComponent: ComplianceModule

    @Inject
    lateinit var complianceSettingsRepository: ComplianceSettingsRepository


    /**
     * Preference collection state
     *  */
    @Inject
    internal lateinit var preferenceStateController: AgeLimitTracker

    // Each fan-out copies this list under synchronized(listeners) and calls the copy, so code that
    // adds or removes listeners should lock the same list.
    val listeners: ArrayList<PreferenceChangeListener> = ArrayList()

    // State of the latest collection; collectPreferences finishes the previous one before
    // replacing it, and onPreferencesCollected notifies its host.
    private var currentCollection: ComplianceRendererController? = null

    // True from the start of collectPreferences until onPreferencesCollected; while set, a second
    // collection returns early and ready notifications are suppressed.
    var isCollectingPreferences: Boolean = false



    // Written through isShowingPreferenceSettings and cleared by the collected and closed
    // callbacks; while true, no ready notification is sent.
    private var preferenceSettingsOpen = false

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        if (Logger.enabled) {
            Logger.fileLogger.log("onResume")
        }

        Debug.check()

        // The flag is reset right after, so one pause causes at most one refresh.
        if (this@ComplianceImpl.wasPaused) {
            this@ComplianceImpl.advertisingIdInfoManager.refresh()
        }
        this@ComplianceImpl.wasPaused = false

        this@ComplianceImpl.iabDataVisibilityUpdater.update()

        // The readiness check suspends on defaultDispatcher, so it runs inside a coroutine rather
        // than blocking the lifecycle callback.
        this@ComplianceImpl.scope.launch {
            if (!this@ComplianceImpl.preferenceSettingsOpen
                && !this@ComplianceImpl.isCollectingPreferences
                && this@ComplianceImpl.isCollectionReady()
            ) {
                if (Logger.enabled) {
                    Logger.fileLogger.log("onResume - on collection ready")
                }

                this@ComplianceImpl.notifyListenersReady(this@ComplianceImpl.listeners)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (Logger.enabled) {
            Logger.fileLogger.log("onPause")
        }

        // Read and cleared by the next onResume.
        this@ComplianceImpl.wasPaused = true
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStateUpdated() {
        if (Logger.enabled) {
            Logger.fileLogger.log("onStateUpdated")
        }
        Debug.check()

        iabDataVisibilityUpdater.update()


        // Records that state has been collected; the value comes before the key in this call.
        getSharedPreferences().setBoolean(
            true,
            "O7Compliance_HasStateBeenCollected"
        )

        val listeners = synchronized(this@ComplianceImpl.listeners) {
            this@ComplianceImpl.listeners.toList()
        }
        listeners.forEach {

        }

        // Null means no age-limit category changed, and then no listener gets
        // onPreferencesChanged.
        val changedAgeLimitCategories = preferenceStateController.getChangedAgeLimits()

        if (changedAgeLimitCategories != null) {
            synchronized(this@ComplianceImpl.listeners) {
                this@ComplianceImpl.listeners.toList()
            }
                .forEach {
                    it.onPreferencesChanged(changedAgeLimitCategories)
                }
        }



        // Unlike onResume, this calls canCollectPreferences directly on the current thread instead
        // of on defaultDispatcher.
        if (!this@ComplianceImpl.preferenceSettingsOpen
            && !this@ComplianceImpl.isCollectingPreferences
            && preferenceCollectorController.canCollectPreferences()
        ) {
            if (Logger.enabled) {
                Logger.fileLogger.log("onStateUpdated - on collection ready")
            }
            notifyListenersReady(this@ComplianceImpl.listeners)
        }
    }

    /**
     * Callbacks for [Compliance]
     */

    override fun getComplianceChecker(): ComplianceChecker {
        // A new checker is built from the factory on every call.
        return this@ComplianceImpl.checkerFactory.create()
    }

    override fun markCollectionPending() {
        // collectPreferences sets this back to false when a collection starts.
        this@ComplianceImpl.preferenceStateController.ready = true
    }

    fun updateState(stateUpdate: ComplianceUpdate) {
        // Cancelling the previous job means only the latest update is applied; for example, two
        // updates arriving in the background leave the first cancelled during its wait and only
        // the second runs on foreground.
        this@ComplianceImpl.updateStateJob?.cancel()
        this@ComplianceImpl.updateStateJob = this@ComplianceImpl.scope.launch {
            val msg = "updateState: '$stateUpdate'"
            if (Logger.enabled) {
                Logger.fileLogger.log(msg)
            }

            // A null value leaves the previously cached state in place, and the cache is written
            // before the foreground wait.
            stateUpdate.value?.let {
                this@ComplianceImpl.complianceSettingsRepository.cachedState = it
            }

            this@ComplianceImpl.waitForForegroundState()

            // Cleared after the wait, so isLoading is true only during the wait itself.
            this@ComplianceImpl.updateStateJob = null

            // During a collection StateUpdater is skipped; otherwise only a false result, meaning
            // nothing changed, calls onStateUpdated here.
            if (this@ComplianceImpl.isCollectingPreferences) {
                if (Logger.enabled) {
                    val msg = "updateState - in the middle of preference collection"
                    Logger.fileLogger.log(msg)
                }
                onStateUpdated()
            } else {
                if (!this@ComplianceImpl.stateUpdater.update(stateUpdate)) {
                    if (Logger.enabled) {
                        val msg = "updateState - no changes"
                        Logger.fileLogger.log(msg)
                    }
                    onStateUpdated()
                }
            }
        }
    }

    override fun getPreferences(): ApiDataProvider = preferences

    // No host is given, so no host hears about completion from this entry point.
    override fun startPreferenceCollection(
        activity: Activity,
        preferenceCollectorId: String
    ) {
        collectPreferences(
            activity = activity,
            preferenceCollectorId = preferenceCollectorId,
            host = null
        )
    }

    /**
     * Callbacks for [PreferenceCollectorCallback]
     */

    override fun onPreferencesCollected() {
        if (Logger.enabled) {
            Logger.fileLogger.log("onPreferencesCollected")
        }

        Debug.check()

        // Both flags are cleared first, so later onResume or onStateUpdated calls can signal
        // readiness again.
        this@ComplianceImpl.isCollectingPreferences = false
        this@ComplianceImpl.preferenceSettingsOpen = false

        this@ComplianceImpl.iabDataVisibilityUpdater.update()

        val changedAgeLimits = this@ComplianceImpl.preferenceStateController.getChangedAgeLimits()

        if (changedAgeLimits != null) {

            synchronized(this@ComplianceImpl.listeners) {
                this@ComplianceImpl.listeners.toList()
            }
                .forEach {
                    changedAgeLimits?.let { changedAgeLimits ->
                        it.onPreferencesChanged(changedAgeLimits)
                    }
                }
        }

        // Every listener receives onCollectionFinished, and collectionReady goes back to true if
        // at least one listener exists.
        this@ComplianceImpl.notifyPreferencesCollected(this@ComplianceImpl.listeners)
        // The caller that asked for this collection hears that it is over.
        this@ComplianceImpl.currentCollection?.host?.notifyCompleted()
    }

    // Clears only the settings flag and leaves isCollectingPreferences alone; listeners hear
    // onCollectionFinished as after a collection, but without age-limit changes or host
    // notification.
    override fun onPreferenceSettingsClosed() {
        if (Logger.enabled) {
            Logger.fileLogger.log("onPreferenceSettingsClosed")
        }

        this@ComplianceImpl.preferenceSettingsOpen = false

        val listenersToNotify = synchronized(this@ComplianceImpl.listeners) {
            this@ComplianceImpl.listeners.toList()
        }


        listenersToNotify.forEach {
            collectionReady.set(true)
            it.onCollectionFinished()
        }

    }


    /**
     * Callbacks for [AdvertisingIdInfoListener]
     */

    override fun onAdvertisingIdInfoRefreshed(advertisingIdInfo: AdvertisingIdInfo?) {
        this@ComplianceImpl.scope.launch {
            // The cached flag defaults to true and is read on defaultDispatcher.
            val cachedLimitedAdTrackingEnabledValue = withContext(this@ComplianceImpl.defaultDispatcher) {
                this@ComplianceImpl.getSharedPreferences()
                    .getBoolean(
                        "O7Compliance_CachedLimitAdTrackingEnabled",
                        true
                    )
            }

            // A null info or null flag counts as limited, so with nothing cached a limited result
            // matches the default and returns early; for example, cached true and new false stores
            // false and sends SYSTEM_CONSENT_ENABLED_VALUE to every listener, and a second false
            // then returns early.
            val limitedAdTrackingEnabledValue: Boolean = advertisingIdInfo?.isLimitAdTrackingEnabled
                ?: true

            if (limitedAdTrackingEnabledValue == cachedLimitedAdTrackingEnabledValue) {
                return@launch
            }

            this@ComplianceImpl.getSharedPreferences()
                .setBoolean(
                    limitedAdTrackingEnabledValue,
                    "O7Compliance_CachedLimitAdTrackingEnabled"
                )
            val listeners = synchronized(this@ComplianceImpl.listeners) {
                this@ComplianceImpl.listeners.toList()
            }

            val changedConsent = listOf(ConsentValue.SYSTEM_CONSENT_ENABLED_VALUE)

            listeners.forEach {
                it.onPreferencesChanged(changedConsent)
            }
        }
    }

    // Runs the controller's check on defaultDispatcher and suspends the caller until it answers.
    private suspend fun isCollectionReady(): Boolean = withContext(this@ComplianceImpl.defaultDispatcher) {
        this@ComplianceImpl.preferenceCollectorController.canCollectPreferences()
    }

    fun notifyPreferencesCollected(listeners: ArrayList<PreferenceChangeListener>) {
        // Locks the list that is passed in, not necessarily the listeners field.
        val listenersToNotify = synchronized(listeners) {
            listeners.toList()
        }

        listenersToNotify.forEach {
            collectionReady.set(true)
            it.onCollectionFinished()
        }
    }

    fun notifyListenersReady(listeners: List<PreferenceChangeListener>) {
        val listenersToNotify = synchronized(listeners) {
            listeners.toList()
        }

        listenersToNotify.forEach {
            // With an empty list the flag is left unchanged.
            collectionReady.set(false)
            it.onCollectionReady()
        }
    }

    private suspend fun waitForForegroundState() {
        // STARTED or RESUMED returns at once; otherwise withStarted suspends until the process
        // reaches STARTED, and cancelling the calling job ends the wait.
        if (this@ComplianceImpl.processLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        this@ComplianceImpl.processLifecycle.withStarted { }
    }

    fun getSharedPreferences(): SharedPreferencesDataProvider = sharedPreferenceDataProvider


    /**
     * Perform the Preference Collection
     */

    fun collectPreferences(
        activity: Activity,
        preferenceCollectorId: String,
        host: CollectionOptions? = null
    ) {
        if (Logger.enabled) {
            Logger.fileLogger.log("collectPreferences")
        }

        Debug.check()
        Debug.check()

        // Remember the age limit results seen before this collection
        val stateController = this@ComplianceImpl.preferenceStateController
        // Baselines are taken only when unset, so a repeated call keeps the first values recorded.
        if (stateController.lastAppAgeLimitPassed == null) {
            stateController.lastAppAgeLimitPassed = stateController.consentDataSource.getAppAgeLimitPassed()
        }
        if (stateController.lastOverallAgeLimitPassed == null) {
            stateController.lastOverallAgeLimitPassed =
                stateController.checkerFactory.create().getOverallAgeLimit().passed
        }
        // Reverses markCollectionPending for the duration of this collection.
        stateController.ready = false

        // A refused collection runs the normal completion path: the flags are cleared, listeners
        // are told it finished, the previous currentCollection's host is notified, and then the
        // host given here is too.
        if (!this@ComplianceImpl.preferenceCollectorController.canCollectPreferences()) {
            if (Logger.enabled) {
                Logger.fileLogger.log("collectPreferencesInternal - Can't collect, returning...")
            }
            onPreferencesCollected()
            host?.notifyCompleted()
            return
        }

        // This check comes after the refusal check, so a duplicate call returns without notifying
        // its host.
        if (this@ComplianceImpl.isCollectingPreferences) {
            if (Logger.enabled) {
                Logger.fileLogger.log("collectPreferencesInternal - Already collecting")
            }
            return
        }

        this@ComplianceImpl.isCollectingPreferences = true

        // The stored name is turned into an enum with valueOf, which throws
        // IllegalArgumentException for a name that is not an Initiator constant.
        var initiator = this@ComplianceImpl.getSharedPreferences().getString(
            "O7ComplianceEvent_PreferenceCollectionInitiator"
        )?.let {
            Initiator.valueOf(it)
        }

        // A settings initiator is dropped from storage and not passed on to the controller.
        if (initiator == Initiator.PREFERENCE_SETTINGS) {
            this@ComplianceImpl.getSharedPreferences().setString(
                null
            )
            initiator = null
        }

        this@ComplianceImpl.currentCollection?.finish()

        // Each collection gets a fresh state; the activity is held weakly so the collection does
        // not keep it alive.
        val complianceState = this@ComplianceImpl.complianceAppComponent.createComplianceState()

        // Configure the collection
        with(complianceState) {
            // Activity
            this.activityRef = WeakReference(activity)
            // Rendering
            this.webViewManager.setRequestCode(
                this@ComplianceImpl.collectorRequestCode
            )
            // Without a host, the state keeps whatever host it was created with.
            if (host != null) {
                this.host = host
            }
        }

        this@ComplianceImpl.preferenceCollectorController.collectPreferences(
            complianceState,
            preferenceCollectorId,
            initiator
        )

        // Assigned after the hand-off, so during the controller call currentCollection still
        // refers to the previous, already finished state.
        this@ComplianceImpl.currentCollection  = complianceState
    }

    // The names the public facade (ComplianceFacade) uses for the members above.

    var dispatcher: CoroutineDispatcher
        get() = defaultDispatcher
        set(value) { defaultDispatcher = value }

    var jsonParser: JsonParser
        get() = consentDataSource
        set(value) { consentDataSource = value }

    // getSharedPreferences() above already has the plain getter name on the JVM.
    var sharedPreferences: SharedPreferencesDataProvider
        @JvmName("getSharedPreferencesStore")
        get() = sharedPreferenceDataProvider
        set(value) { sharedPreferenceDataProvider = value }

    var preferenceSettingsController: PreferenceSettingsPresenter
        get() = preferenceCollectorFactory
        set(value) { preferenceCollectorFactory = value }

    var dataSource: ApiDataProvider
        get() = preferences
        set(value) { preferences = value }

    fun getSubjectDataSource(): ApiDataProvider = preferences

    /** The checker handed to the app; it follows the regulation in force at each check. */
    lateinit var checker: ComplianceChecker

    // Exposes the current collection state under the renderer name; setting it replaces what
    // collectPreferences will finish next time.
    var renderer: ComplianceRendererController?
        get() = currentCollection
        set(value) { currentCollection = value }

    var isShowingPreferenceSettings: Boolean
        get() = preferenceSettingsOpen
        set(value) { preferenceSettingsOpen = value }

    /** Set by the facade once initialize wired every member. */
    @Volatile
    var isInitialized: Boolean = false

    /** True while a state update waits for the foreground. */
    val isLoading: Boolean
        get() = updateStateJob != null

    /** Tells a newly added listener where collection stands: ready to collect, or finished. */
    suspend fun notifyListener(listener: PreferenceChangeListener) {
        // The flag follows the answer: false after a ready notification, true after a finished
        // one.
        if (isCollectionReady()) {
            collectionReady.set(false)
            listener.onCollectionReady()
        } else {
            collectionReady.set(true)
            listener.onCollectionFinished()
        }
    }
}
