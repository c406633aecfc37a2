/*
 * Hosts a WebView that loads the URL from navigation arguments, inside a content container padded
 * to the display's safe area. onCreate fetches the connectivity, compliance and display
 * obstruction services and may lock the orientation. onCreateView builds the WebView with a
 * fullscreen chrome client and a URL load client. onViewCreated starts collecting the safe area
 * and registers the network listener, which onDestroyView removes. A back press first closes a
 * custom view or steps back in WebView history, and only then hides the keyboard and hands control
 * to navigation.
 */
package com.ixtenix.felis.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixtenix.compliance.api.Compliance
import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.talkingtomfriendsworld.cc.R
import core.CoreComponentImpl as AppComponent
import core.CoreComponent as AppComponent2
import com.ixtenix.felis.navigation.findNavigation
import coreutil.AppStoreGroup
import databinding.FlsUiWebviewLayoutBinding
import webview.WebViewBinding as UiFragmentDataBinding
import kotlinx.coroutines.launch
import obstructions.DisplayObstructions
import obstructions.DisplayObstructionsLocator
import immersive.ImmersiveModeUtils.enterImmersiveMode
import app.webview.FullscreenChromeClient
import app.webview.UrlLoadClient
import app.webview.WebViewFragmentArgs
import app.lazy.MultiTaskSupplier
import app.news.ActionInvoker

open class WebViewFragment : Fragment(), Navigation.BackPressedListener {

    class WebViewException(message: String) : Exception(message)

    @JvmField var binding: UiFragmentDataBinding? = null
    /**
     * Throws if read before onCreateView assigns binding; the network listener and the safe-area
     * collector both rely on it.
     */
    private val fragmentBinding get() = binding!!
    internal lateinit var webChromeClient: FullscreenChromeClient

    lateinit var webView: WebView
    internal val args: WebViewFragmentArgs by lazy { WebViewFragmentArgs.fromBundle(requireArguments()) }
    private lateinit var connectivityObserver: ConnectivityObserver
    private lateinit var compliance: Compliance

    private lateinit var displayObstructions: DisplayObstructions

    /**
     * When true, back presses skip the custom-view and history steps and go straight to hiding the
     * keyboard.
     */
    protected var fullScreen: Boolean = false
    private val networkListener = object : ConnectivityObserver.OnNetworkAvailableListener {
        override fun onNetworkAvailable() {
            // Reloads only while the error view is showing, so a regained network retries a failed
            // load but leaves a working page alone.
            if (fragmentBinding.errorView.isVisible) {
                webView.reload()
            }
        }
    }

    /**
     * Returning true consumes the back press; returning false lets navigation handle it.
     */
    override fun onBackPressed(): Boolean {
        if (!fullScreen) {
            // A non-null callback is told its custom view is hidden, and the return inside apply
            // consumes the press.
            webChromeClient.customViewCallback?.apply {
                onCustomViewHidden()
                return true
            }

            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }

        // Hide the soft keyboard before handing back navigation.
        requireActivity().run {
            currentFocus?.let {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Restores immersive mode on the activity window before navigation takes over.
            enterImmersiveMode(window, window.decorView)
        }
        return false
    }

    internal fun needsConsent(): Boolean {
        // On China store builds, this returns false without consulting compliance.
        if (AppStoreGroup.isChinaStore(requireContext())) {
            return false
        }
        val vendorState =
            compliance.getComplianceChecker().checkSourceVendor(args.sourceVendorId)
        // The result goes both to the chrome client and to the multiple-window setting.
        return vendorState.allowed
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast to the implementation class reaches its providers and throws ClassCastException
        // for any other core component.
        val locator = AppComponent2.get() as AppComponent
        val activity = requireActivity()
        connectivityObserver = locator.connectivityObserverProvider.get()
        compliance = locator.complianceProvider.get()
        displayObstructions = DisplayObstructionsLocator.getDisplayObstructions(
            activity
        )

        // Only when lockOrientation is set does this fragment change the activity's orientation.
        if (args.lockOrientation) {
            requireActivity().requestedOrientation = args.orientationWhenLock
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered against viewLifecycleOwner, so back handling follows the view's lifecycle
        // rather than the fragment's.
        findNavigation().observeBackPressed(
            viewLifecycleOwner,
            this
        )

        val rootView = inflater.inflate(
            R.layout.ui_fragment_data, container, false
        )
        binding = UiFragmentDataBinding.bind(rootView)
        fragmentBinding.root.setBackgroundResource(R.color.ui_black)

        // Webview
        val webViewRootView =
            inflater.inflate(R.layout.fls_ui_webview_layout, container, false)
        val dialogBinding = FlsUiWebviewLayoutBinding.bind(webViewRootView)

        dialogBinding.root.setBackgroundResource(R.color.ui_white)

        // A hidden frame is added to the WebView layout and passed to the chrome client.
        val frame = FrameLayout(requireContext())
        frame.isVisible = false
        dialogBinding.root.addView(frame)

        // Webview Client begin

        webChromeClient = FullscreenChromeClient(
            requireActivity(),
            dialogBinding.webviewItem,
            dialogBinding.webviewButtonClose,
            frame,
            needsConsent()
        )
        dialogBinding.webviewItem.setWebChromeClient(webChromeClient)

        // The first callback hides the placeholder and the error view, the second shows the error
        // view. networkListener reads that visibility to decide whether to reload.
        dialogBinding.webviewItem.setWebViewClient(
            UrlLoadClient(
                requireActivity(),
                MultiTaskSupplier(9, this),
                ActionInvoker(3, this)
            )
        )

        // Scrollbar style
        dialogBinding.webviewItem.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        dialogBinding.webviewItem.settings.javaScriptEnabled = true
        // needsConsent runs a second time here, so it is evaluated twice per view creation.
        dialogBinding.webviewItem.settings.setSupportMultipleWindows(needsConsent())
        dialogBinding.webviewItem.settings.mediaPlaybackRequiresUserGesture = false
        // HTTPS pages will not load HTTP subresources.
        dialogBinding.webviewItem.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        dialogBinding.webviewItem.isFocusable = true

        // Make it default to the correct url.
        dialogBinding.webviewItem.loadUrl(args.url)

        // Assigned only here, so onPause, onResume and back handling throw if they run before
        // onCreateView.
        webView = dialogBinding.webviewItem

        if (args.addCloseButtonPadding) {
            // Adding margin to the top equal to the size of the close button
            val params = dialogBinding.webviewItem.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin equals the close drawable's intrinsic height; for example, a 48 px
            // drawable gives a 48 px margin. The cast throws if the parent does not supply margin
            // layout params.
            params.setMargins(0, dialogBinding.webviewButtonClose.drawable.intrinsicHeight, 0, 0)
            dialogBinding.webviewItem.layoutParams = params
        }

        dialogBinding.webviewButtonClose.setOnClickListener {
            // The close button goes through the activity's back handling, just like the system
            // back key.
            requireActivity().onBackPressed()
        }

        fragmentBinding.contentContainer.addView(webViewRootView)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener that onViewCreated added, so each view instance registers it once
        // and releases it.
        connectivityObserver.removeOnNetworkAvailableListener(networkListener)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView together with the fragment; onResume below resumes it.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is cancelled when the view is destroyed, and each emitted safe area
        // replaces the container's padding.
        viewLifecycleOwner.lifecycleScope.launch {
            displayObstructions.safeArea.collect { safeArea ->
                fragmentBinding.contentContainer.setPadding(
                    safeArea.left,
                    safeArea.top,
                    safeArea.right,
                    safeArea.bottom
                )
            }
        }
        connectivityObserver.addOnNetworkAvailableListener(networkListener)
    }
}
