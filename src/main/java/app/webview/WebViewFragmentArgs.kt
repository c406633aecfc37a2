/*
 * Holds the arguments of the web view screen and rebuilds them from a Bundle. fromBundle requires
 * url and sourceVendorId, throwing IllegalArgumentException when a key is absent or holds null. It
 * fills the other three values from the Bundle, or from the same defaults the constructor
 * declares.
 */
package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs as ScreenArgs

public data class WebViewFragmentArgs(
    public val url: String,
    public val sourceVendorId: String,
    public val lockOrientation: Boolean = true,
    public val addCloseButtonPadding: Boolean = false,
    public val orientationWhenLock: Int = 7
) : ScreenArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Set before the first read so the Bundle can unpack its values with this class's
            // loader.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but holds null is rejected separately from a missing key,
                // each with its own message.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __sourceVendorId : String?
            if (bundle.containsKey("sourceVendorId")) {
                __sourceVendorId = bundle.getString("sourceVendorId")
                if (__sourceVendorId == null) {
                    throw IllegalArgumentException("Argument \"sourceVendorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceVendorId\" is missing and does not have an android:defaultValue")
            }
            val __lockOrientation : Boolean?
            if (bundle.containsKey("lockOrientation")) {
                // Read only when the key exists; otherwise the default true applies, matching the
                // constructor.
                __lockOrientation = bundle.getBoolean("lockOrientation")
            } else {
                __lockOrientation = true
            }
            val __addCloseButtonPadding : Boolean?
            if (bundle.containsKey("addCloseButtonPadding")) {
                __addCloseButtonPadding = bundle.getBoolean("addCloseButtonPadding")
            } else {
                __addCloseButtonPadding = false
            }
            val __orientationWhenLock : Int?
            if (bundle.containsKey("orientationWhenLock")) {
                __orientationWhenLock = bundle.getInt("orientationWhenLock")
            } else {
                // This is the same default as the constructor parameter, so an absent key and an
                // omitted argument give the same value.
                __orientationWhenLock = 7
            }
            return WebViewFragmentArgs(__url, __sourceVendorId, __lockOrientation, __addCloseButtonPadding, __orientationWhenLock)
        }
    }
}
