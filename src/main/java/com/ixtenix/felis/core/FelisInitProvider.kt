/*
 * Sets up the process-wide core component from a ContentProvider whose onCreate does all the work;
 * its data methods are inert. onCreate starts crash reporting, creates CoreComponent.instance if
 * it is absent and publishes it as FelisCore.component. Every later step casts that component to
 * CoreComponentImpl to get providers. Those steps register listeners and observers for UID and
 * remote config loading, compliance, analytics, performance tracing, sign-in, sessions, activity
 * lifecycle and several observers of config data.
 */
package com.ixtenix.felis.core

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.ixtenix.felis.core.session.SessionActivityCallbacks
import compliancecheck.ComplianceAnalytics
import compliancecheck.ComplianceObserver
import compliancetracking.ComplianceEventTracker
import config.sync.ConfigObserver as ConfigSyncObserver
import core.CoreComponent
import core.CoreComponentImpl
import coremodule.CoreModule
import app.crashlog.CrashReporter
import app.session.FirstRunAnalyticsEventTrigger
import com.ixtenix.felis.authentication.AuthenticationManager
import dagger.internal.DoubleCheck
import environment.EnvironmentChecker
import kotlinx.coroutines.launch
import performance.PerformanceTrace
import sessiontracking.SessionTracker
import core.FelisCore
import startup.InitProviderLog
import tasks.ComplianceTask
import tracking.ConfigAnalyticsObserver
import tracking.LifecycleAnalyticsObserver

/**
 * Initializes the core component and its services when the application process starts.
 */
class FelisInitProvider : ContentProvider() {

    /**
     * The provider serves no data, so delete, update, insert, query and getType all return 0 or
     * null.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun onCreate(): Boolean {
        CrashReporter.log(InitProviderLog.logger.name, "start")

        // The provider cannot start without a context, so a null context ends onCreate with an
        // exception.
        val context = context ?: throw IllegalStateException("context is null")
        // Crash reporting starts first, so everything below is already reported.
        CrashReporter.start(context)
        // An existing instance is kept, so repeated setup does not replace the component that
        // other code already holds.
        if (CoreComponent.instance == null) {
            val application = context.applicationContext as Application
            CoreComponent.instance = CoreComponentImpl(CoreModule(6), context, application)
        }
        // Every later step casts this value to CoreComponentImpl, so a component of any other type
        // would fail here with a ClassCastException.
        FelisCore.component = CoreComponent.get()
        (FelisCore.component as CoreComponentImpl).performanceTrackerProvider.get().start()
        // The config request and compliance name the user by the UID, so it is resolved first.
        val uidComponent = FelisCore.component as CoreComponentImpl
        // Runs on the application scope so onCreate does not wait, and getUid finishes before
        // initialize in the same coroutine, so remote config loads after the UID is resolved.
        uidComponent.applicationScopeProvider.get().launch {
            uidComponent.uidResolverProvider.get().getUid()
            uidComponent.remoteConfigRepositoryProvider.get().initialize()
        }

        val complianceComponent = FelisCore.component as CoreComponentImpl
        val appInfo = complianceComponent.appInfoProvider.get()
        val config = complianceComponent.configProvider.get()
        val compliance = complianceComponent.complianceProvider.get()
        val analytics = complianceComponent.analyticsProvider.get()
        val complianceAnalytics = ComplianceAnalytics(complianceComponent.analyticsProvider.get())
        val complianceEventTracker = ComplianceEventTracker(analytics, complianceAnalytics)
        val deviceInfo = complianceComponent.deviceInfo()
        val performanceTracker = complianceComponent.performanceTrackerProvider.get()
        val dispatcher = complianceComponent.dispatcherProvider.get()
        val coroutineScope = complianceComponent.coroutineScope()
        // A single observer fills three roles: it is a compliance listener, a measured startup
        // task and an observer of config data.
        val complianceObserver = ComplianceObserver(
            complianceComponent.context,
            appInfo,
            config,
            compliance,
            complianceEventTracker,
            deviceInfo,
            performanceTracker,
            dispatcher,
            coroutineScope
        )
        compliance.addListener(complianceObserver)
        performanceTracker.measure("ProvideCompliance", ComplianceTask(8, complianceObserver))
        // observeForever has no lifecycle owner, so the observer stays registered for the life of
        // the process.
        config.configData().observeForever(complianceObserver)

        (FelisCore.component as CoreComponentImpl).analyticsRegistryProvider.get().register(
            (FelisCore.component as CoreComponentImpl).eventListenerProvider.get(),
            (FelisCore.component as CoreComponentImpl).eventListenersProvider.get()
        )
        (FelisCore.component as CoreComponentImpl).performanceTraceProvider.get().start(PerformanceTrace.Type.APP_LOADING)
        (FelisCore.component as CoreComponentImpl).appStartTrackerProvider.get().track()
        // The sign-in implementation is loaded once the component and analytics are in place.
        AuthenticationManager.load(context)

        val sessionComponent = FelisCore.component as CoreComponentImpl
        val session = sessionComponent.sessionProvider.get()
        val sessionAnalytics = sessionComponent.analyticsProvider.get()
        val appLifecycleOwner = sessionComponent.appLifecycleOwnerProvider.get()
        // DoubleCheck.lazy delays creating the storage and scope until their first get, and after
        // that the same instance is reused.
        val sessionStorage = DoubleCheck.lazy(sessionComponent.sessionStorageProvider)
        val applicationScope = DoubleCheck.lazy(sessionComponent.applicationScopeProvider)
        val sessionTracker = SessionTracker(session, sessionAnalytics, appLifecycleOwner, sessionStorage, applicationScope)
        // The same session feeds both the session tracker and the volume trigger, and the volume
        // trigger also follows the app lifecycle.
        session.addListener(sessionTracker)
        val volumeTrigger = (FelisCore.component as CoreComponentImpl).volumeTriggerProvider.get()
        session.addListener(volumeTrigger)
        appLifecycleOwner.lifecycle.addObserver(volumeTrigger)
        // Session tracking runs as a coroutine on the lazily created application scope, so startup
        // does not block on it.
        applicationScope.get().launch {
            sessionTracker.trackSessions()
        }

        val activityComponent = FelisCore.component as CoreComponentImpl
        val activityMonitor = activityComponent.activityMonitorProvider.get()
        val application = activityComponent.application
        // The activity monitor and the session activity callbacks both register on the same
        // Application, so each one sees every activity lifecycle event.
        activityMonitor.register(application)
        val sessionActivityTracker = (FelisCore.component as CoreComponentImpl).sessionActivityTrackerProvider.get()
        application.registerActivityLifecycleCallbacks(SessionActivityCallbacks(sessionActivityTracker))

        val appConfig = FelisCore.component.config()
        val syncConfigData = appConfig.configData()
        val syncComponent = FelisCore.component as CoreComponentImpl
        // Config sync reacts to each config update, and its scheduler and store are created only
        // when it first needs them.
        syncConfigData.observeForever(
            ConfigSyncObserver(
                syncComponent.configProvider.get(),
                syncComponent.analyticsProvider.get(),
                syncComponent.jsonParserProvider.get(),
                syncComponent.connectivityObserverProvider.get(),
                DoubleCheck.lazy(syncComponent.configSyncSchedulerProvider),
                DoubleCheck.lazy(syncComponent.configSyncStoreProvider)
            )
        )
        val analyticsConfigData = appConfig.configData()
        val trackingComponent = FelisCore.component as CoreComponentImpl
        analyticsConfigData.observeForever(
            ConfigAnalyticsObserver(
                trackingComponent.analyticsProvider.get(),
                trackingComponent.configProvider.get(),
                DoubleCheck.lazy(trackingComponent.applicationScopeProvider)
            )
        )
        // The first-run event goes out once a loaded config says this is the first run.
        appConfig.configData().observeForever(
            FirstRunAnalyticsEventTrigger(
                trackingComponent.analyticsProvider.get(),
                trackingComponent.configProvider.get(),
                DoubleCheck.lazy(trackingComponent.defaultScopeProvider)
            )
        )
        // In a restricted environment the notification scheduler never observes config.
        if (!EnvironmentChecker.isRestricted(context)) {
            appConfig.configData().observeForever(
                (FelisCore.component as CoreComponentImpl).configNotificationSchedulerProvider.get()
            )
        }
        // Instantiated eagerly at startup
        (FelisCore.component as CoreComponentImpl).startupServiceProvider.get()
        // Lifecycle analytics are attached last, after every other observer is in place.
        val lifecycle = (FelisCore.component as CoreComponentImpl).appLifecycleOwnerProvider.get().lifecycle
        lifecycle.addObserver(LifecycleAnalyticsObserver((FelisCore.component as CoreComponentImpl).analyticsProvider.get()))

        CrashReporter.log(InitProviderLog.logger.name, "end")
        // Returning true reports that the provider was created successfully.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    companion object
}
