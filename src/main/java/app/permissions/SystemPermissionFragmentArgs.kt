/*
 * Reads the manifest permission name for the system permission screen from navigation arguments.
 * fromBundle rejects both a missing key and a key that holds null, each with its own
 * IllegalArgumentException message.
 */
package app.permissions

import android.os.Bundle
import androidx.navigation.NavArgs

data class SystemPermissionFragmentArgs(
    val manifestPermission: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SystemPermissionFragmentArgs {
            bundle.setClassLoader(SystemPermissionFragmentArgs::class.java.classLoader)
            val manifestPermission: String
            if (bundle.containsKey("manifestPermission")) {
                // getString returns null both for a missing key and for a stored null, so the
                // containsKey check above is what decides which error message is thrown.
                manifestPermission = bundle.getString("manifestPermission")
                    ?: throw IllegalArgumentException("Argument \"manifestPermission\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"manifestPermission\" is missing and does not have an android:defaultValue")
            }
            return SystemPermissionFragmentArgs(manifestPermission)
        }
    }
}
