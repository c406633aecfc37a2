/*
 * Shows a shared WebView, obtained through ComplianceModule's WebViewManager, in a full-screen
 * activity. onCreate takes the WebView and its JavaScript bridge from the manager and closes at
 * once if either is missing. It then moves the WebView into an inflated frame and applies insets
 * handling and edge-to-edge layout. Once the bridge is ready, back presses go to the page as a
 * flag; before that, they close the activity. Lifecycle callbacks pause and resume the WebView and
 * hide the system bars again on resume and on regaining focus, and orientation changes are
 * reported to the bridge.
 */
package com.a11.compliance.core.renderer

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ixtenix.talkingtomfriendsworld.cc.R
import app.di2.ComplianceModule
import org.json.JSONObject
import app.renderer.ComplianceWebAppInterface
import app.renderer.InsetsListener
import app.renderer.WebViewManager
import app.util2.Logger

class ComplianceWebViewActivity : ComponentActivity() {
    /**
     * Assigned first in onCreate; because it is lateinit, reading it before that throws.
     */
    lateinit var webViewManager: WebViewManager
    private var webView: WebView? = null
    private var webController: ComplianceWebAppInterface? = null
    /**
     * Built with this activity at construction; onCreate sets its contentView, which onResume and
     * onWindowFocusChanged pass to the insets controller.
     */
    private val windowHelper = WindowHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Api34Helper.configureBackGesture(this)
        }

        // The cast assumes the provider yields a WebViewManager; any other type throws
        // ClassCastException here.
        webViewManager = ComplianceModule.instance.webViewManagerProvider.get() as WebViewManager
        webView = webViewManager.getWebView()
        webController = webViewManager.getBridge()

        // Without either object there is nothing to show, so the activity finishes before
        // registering callbacks or views.
        if (webView == null || webController == null) {
            closeActivity()
            return
        }

        // The manager receives this activity only after both objects are confirmed present.
        webViewManager.setActivity(this)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    webController?.let {
                        val message = "onBackPressed back button handled ${it.ready}"
                        if (Logger.isEnabled) {
                            Logger.fileLogger.log(message)
                        }
                        // When the bridge is ready, the page gets setFlag with the quoted string
                        // "{\"t\":\"backButton\"}", because JSONObject.quote wraps the serialized
                        // object and escapes its inner quotes.
                        if (it.ready) {
                            it.dispatchJavascriptMethod("setFlag", JSONObject().run {
                                put("t", "backButton")
                                toString().run {
                                    JSONObject.quote(this)
                                }
                            })
                        }

                        // A ready bridge consumes the back press; a missing or not-ready bridge
                        // falls through to closeActivity.
                        if (it.ready) {
                            return
                        }
                    }

                    closeActivity()
                }
            }
        )

        // set webview into view
        val v = (layoutInflater.inflate(
            R.layout.compliance_webview_activity,
            null,
            false
        ) ?: throw NullPointerException("rootView")) as FrameLayout
        // A view can have only one parent, so the WebView is detached from any earlier container
        // first; otherwise addView throws IllegalStateException.
        webView?.run {
            if (this.parent != null) {
                (this.parent as ViewGroup).removeView(this)
            }

            v.addView(this)
            // webController is non-null here, because onCreate returned earlier if it was null.
            v.setBackgroundColor(webController!!.themeBackgroundColor)
        }
        setContentView(v)

        ViewCompat.setOnApplyWindowInsetsListener(v, InsetsListener())

        windowHelper.contentView = v
        windowHelper.activity.window.enableEdgeToEdge(v)

        // The legacy system UI visibility listener is installed only below API 30 (R).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            windowHelper.activity.window.decorView.setOnSystemUiVisibilityChangeListener(
                windowHelper.SystemUiVisibilityListener()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's own processing together with the activity; onResume reverses this.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()

        // keep the system bars hidden
        windowHelper.run {
            WindowInsetsControllerCompat(activity.window, contentView).run {
                hide(WindowInsetsCompat.Type.systemBars())
                // A swipe shows the bars only transiently, after which they hide again.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    fun closeActivity() {
        // Calls finish first, then replaces the close animation: on API 34 and above through a
        // helper, and earlier through overridePendingTransition(0, 0), which requests no
        // animation.
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            TransitionHelper.overrideTransitionClose(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Regaining focus hides the system bars again with the same controller setup that onResume
        // uses.
        if (hasFocus) {
            windowHelper.run {
                WindowInsetsControllerCompat(activity.window, contentView).run {
                    hide(WindowInsetsCompat.Type.systemBars())
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // Only portrait and landscape are reported; other orientation values send nothing.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                webController?.sendScreenOrientation("portrait")
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                webController?.sendScreenOrientation("landscape")
            }
        }
    }
}
