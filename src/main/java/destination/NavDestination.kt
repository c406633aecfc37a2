package destination

import android.os.Bundle
import androidx.annotation.StringRes
import navigation.destination.Destination

/**
 * The screens Felis navigates to, each with the route of its deep link in the navigation graph
 * and the arguments it opens with. A destination the graph holds no deep link for cannot be
 * reached ([com.ixtenix.felis.navigation.Navigation.canNavigate] answers false).
 */
sealed class NavDestination(route: String, args: Bundle? = null) : Destination(route, args) {

    /** The video gallery's root screen. */
    object JwGallery : NavDestination("videogallery/jw")

    /** Any screen reached by its own deep link, e.g. a gallery URL. */
    class DeepLink(val url: String) : NavDestination(url)

    /** A gallery playlist: its page URL is the string [urlRes] with [params] filled in. */
    class JwPlaylist(@StringRes val urlRes: Int, val params: Map<String, String>) :
        NavDestination("videogallery/jw/playlist", bundleOf(params + ("urlRes" to urlRes.toString())))

    /** A gallery player: its page URL is the string [urlRes] with [params] filled in. */
    class JwPlayer(@StringRes val urlRes: Int, val params: Map<String, String>) :
        NavDestination("videogallery/jw/player", bundleOf(params + ("urlRes" to urlRes.toString())))

    /** The cinema screen for a product. */
    class Cinema(val productId: String, val name: String) :
        NavDestination("videogallery/jw/cinema", bundleOf(mapOf("productId" to productId, "name" to name)))

    /** A purchasable video shown in the given screen [orientation]. */
    class IapVideo(val orientation: Int, val productId: String, val name: String, val timing: String) :
        NavDestination(
            "videogallery/jw/iap",
            bundleOf(mapOf("orientation" to orientation.toString(), "productId" to productId, "name" to name, "timing" to timing))
        )

    /** A web page in the app's web view screen. */
    class WebView(val url: String) : NavDestination("webview", bundleOf(mapOf("url" to url)))

    /** A web page in the web view screen (app.webview.WebViewFragmentArgs), locked to [orientation] when [lockOrientation]. */
    class WebPage(val url: String, val sourceVendorId: String, val lockOrientation: Boolean, val addCloseButtonPadding: Boolean, val orientation: Int) :
        NavDestination(
            "webpage",
            Bundle().apply {
                putString("url", url); putString("sourceVendorId", sourceVendorId); putBoolean("lockOrientation", lockOrientation)
                putBoolean("addCloseButtonPadding", addCloseButtonPadding); putInt("orientationWhenLock", orientation)
            }
        )

    /** A dialog asking to confirm: [negative] and [positive] are its two buttons. */
    class ConfirmDialog(val title: String, val message: String, val negative: String, val positive: String) :
        NavDestination("confirmation-dialog", bundleOf(mapOf("title" to title, "message" to message, "btnNegative" to negative, "btnPositive" to positive)))

    /** A dialog with a message and one button. */
    class Dialog(val title: String, val message: String, val buttonText: String) :
        NavDestination("confirmation-dialog", bundleOf(mapOf("title" to title, "message" to message, "btnPositive" to buttonText)))

    /** An error dialog with one (retry) button. */
    class ErrorDialog(val title: String, val message: String, val buttonText: String) :
        NavDestination("dialog/error", bundleOf(mapOf("title" to title, "message" to message, "buttonText" to buttonText)))

    private companion object {
        fun bundleOf(values: Map<String, String>): Bundle = Bundle().apply {
            values.forEach { (key, value) -> putString(key, value) }
        }
    }
}
