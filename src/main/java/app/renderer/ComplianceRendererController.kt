/*
 * Drives a web-based compliance screen: evaluate2 loads content and module data through
 * WebViewManager, show2 launches ComplianceWebViewActivity, and bridge callbacks are passed on to
 * a RendererListener. Construction registers a connectivity listener and application-wide activity
 * lifecycle callbacks, and cleanUp removes both. activity must be set before evaluate2, show2 or
 * cleanUp is called. While any activity is paused, show2 only marks the screen as pending, and the
 * next resume launches it. onResult parses the page's result: a refused hasPIPLConsent tears
 * everything down, and any other result reaches the listener according to its returnType.
 */
package app.renderer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.lornetia.LorneTia
import app.util2.Logger
import compliance.model.CollectionOptions
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorData
import com.a11.compliance.core.data.internal.persistence.model.ReturnType
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import com.a11.compliance.core.networking.connectivity.ConnectivityObserver
import com.a11.compliance.core.renderer.ComplianceWebViewActivity
import persistence.JsonParser
import java.lang.ref.WeakReference

class ComplianceRendererController(
    private val jsonParser: JsonParser,
    private val sharedPreferencesDataProvider: SharedPreferencesDataProvider,
    val webViewManager: WebViewManager,
    private val connectivityObserver: ConnectivityObserver,
    private val context: Context,
): RendererEvents, WebViewEvents, ConnectivityObserver.OnNetworkAvailableListener {
    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException. Because
     * the reference is weak, get() can return null once the activity is collected, and evaluate2
     * and show2 turn that null into an IllegalArgumentException.
     */
    lateinit var activity: WeakReference<Activity>
    var listener: RendererListener? = null
    /**
     * Set by show2 while an activity is paused, and consumed by onActivityResumed.
     */
    private var showPending = false
    /**
     * The callbacks are registered on the Application, so this follows whichever activity was
     * paused or resumed most recently, not only the stored one.
     */
    private var paused = false
    var host: CollectionOptions? = null
    /**
     * After the WebView has opened once, later evaluate2 calls only push new module data into the
     * existing page.
     */
    private var loaded = false
    /**
     * Only show2 sets this, so a second show2 call returns early.
     */
    private var showing = false

    private val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityPaused(activity: Activity) {
            paused = true
        }

        // The launch uses the activity that has just resumed, not the stored weak reference.
        override fun onActivityResumed(activity: Activity) {
            paused = false
            if (showPending) {
                showPending = false
                activity.startActivity(Intent(activity, ComplianceWebViewActivity::class.java))
                // overridePendingTransition(0, 0) removes the launch animation. It is deprecated
                // from API 34, so it is called only below that level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }

    init {
        if (Logger.enabled) Logger.fileLogger.log("[ComplianceRendererController] new instance")
        connectivityObserver.addListener(this)
        // The cast throws ClassCastException if the context's applicationContext is not an
        // Application.
        val applicationContext = context.applicationContext as Application
        applicationContext.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun onNetworkAvailable2() {
        webViewManager.getBridge()?.sendNetworkState(true)
    }

    override fun onNetworkLost2() {
        webViewManager.getBridge()?.sendNetworkState(false)
    }

    override fun onDismissed() {
        listener?.onDismissed()
    }

    override fun onShown(data: String) {
        if (Logger.enabled) Logger.fileLogger.log("onScreenShown")
        listener?.onShown(data)
        // Once the page is visible it is sent the current connectivity, so its offline flag starts
        // out correct.
        webViewManager.getBridge()?.sendNetworkState(connectivityObserver.isNetworkAvailable)
    }

    override fun onResult(complianceModuleData: String) {
        if (Logger.enabled) Logger.fileLogger.log("onScreenResult")
        val data = jsonParser.fromJson(PreferenceCollectorData::class.java, complianceModuleData)

        // The consent check applies only when the payload contains this key. The cast below throws
        // if the value is not a Boolean.
        val hasPIPLConsent = data?.payload?.values?.get("hasPIPLConsent")
        if (hasPIPLConsent != null) {
            if (!(hasPIPLConsent as Boolean)) {
                // A refused consent tears down the screen, clears the host's items and finishes
                // the host's task, then returns. The listener is not called, and cleanUp has
                // already set it to null.
                cleanUp()
                host?.let {
                    val lorneTia = it.auth as LorneTia
                    lorneTia.items.clear()
                    lorneTia.activity.finishAffinity()
                }
                return
            } else {
                // Granted consent is persisted, and the result then falls through to the normal
                // listener dispatch.
                sharedPreferencesDataProvider.putValue(true, "O7Compliance_IsPrivacyConsentPassed")
            }
        }

        listener?.let {
            // An unparseable result throws IllegalStateException, but only when a listener is set.
            if (data == null) error("Received invalid json: '$complianceModuleData'")
            when (data.returnType) {
                ReturnType.success -> it.onResult(data)
                ReturnType.failed -> it.onFailure(data.message ?: "Failed")
                ReturnType.break_ -> it.onFailure(data.message ?: "Break, silent fail")
                null -> it.onFailure("returnType is null")
            }
        }
    }

    fun cleanUp() {
        if (Logger.enabled) Logger.fileLogger.log("clean")
        if (Logger.enabled) Logger.fileLogger.log("[ComplianceRendererController] clean")
        // The bridge is marked not ready before the WebView manager is destroyed.
        webViewManager.getBridge()?.ready = false
        webViewManager.destroy()
        listener = null
        val applicationContext = context.applicationContext as Application
        applicationContext.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        // This throws if activity was never assigned.
        activity.clear()
        connectivityObserver.removeListener(this)
    }

    fun evaluate2(content: String, dataJson: String, listener: RendererListener, showImmediately: Boolean) {
        val activity = this.activity.get() ?: throw IllegalArgumentException("evaluate() was called and activity is not available")
        this.listener = listener
        if (Logger.enabled) Logger.fileLogger.log("evaluate - content = $content")
        // The module data arrives as a JSON string literal; strip its surrounding quotes
        val data = jsonParser.parse(String::class.java, dataJson).removePrefix("\"").removeSuffix("\"")
        if (Logger.enabled) Logger.fileLogger.log("[ComplianceRendererController] evaluate")
        if (loaded) {
            webViewManager.sendModuleData(data)
        } else if (webViewManager.openWebView(activity, content, data, this, showImmediately, jsonParser)) {
            loaded = true
        } else {
            listener.onFailure("Can't load WebView")
        }
    }

    fun show2() {
        val activity = this.activity.get() ?: throw IllegalArgumentException("show() was called and activity is not available")
        if (Logger.enabled) Logger.fileLogger.log("show")
        if (showing) {
            if (Logger.enabled) Logger.fileLogger.log("already showing")
            return
        }
        showing = true
        // While paused, starting the activity is deferred to onActivityResumed.
        if (paused) {
            showPending = true
        } else {
            showPending = false
            activity.startActivity(Intent(activity, ComplianceWebViewActivity::class.java))
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    // The names the compliance core uses for the members above.

    var activityRef: WeakReference<Activity>
        get() = activity
        set(value) { activity = value }

    /** Opens [url] with [json], the module data as a JSON object, for [listener]. */
    fun show(url: String, json: String, listener: RendererListener, showImmediately: Boolean) =
        evaluate2(url, jsonParser.toJson(String::class.java, json), listener, showImmediately)

    /**
     * An alias for cleanUp.
     */
    fun dismiss() = cleanUp()

    /**
     * An alias for cleanUp.
     */
    fun finish() = cleanUp()
}
