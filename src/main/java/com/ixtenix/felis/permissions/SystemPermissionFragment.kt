/*
 * Fragment with no UI that asks the system for one manifest permission named in its arguments and
 * reports the answer through navigation. It first sets a RESULT_CANCELED result with granted
 * false. The launcher's callback then replaces it with RESULT_OK and the real answer, and closes
 * the screen.
 */
package com.ixtenix.felis.permissions

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.permissions.SystemPermissionFragmentArgs
import com.ixtenix.felis.navigation.findNavigation

internal class SystemPermissionFragment : Fragment() {
    private val args by lazy { SystemPermissionFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navigation = findNavigation()
        val permission = Permission.fromManifestPermission(args.manifestPermission)
        navigation.setResult(Activity.RESULT_CANCELED, bundleOf("permission" to permission, "granted" to false))

        // Registered in onCreate, before the fragment starts, as the activity result API requires.
        val systemPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onSystemRequestResult)

        // Launched only on first creation; after a recreation the pending answer goes to the
        // launcher registered again above.
        if (savedInstanceState == null) {
            systemPermissionLauncher.launch(args.manifestPermission)
        }
    }

    /**
     * Builds the permission from the arguments again, since no state is kept between onCreate and
     * this callback.
     */
    private fun onSystemRequestResult(granted: Boolean) {
        val permission = Permission.fromManifestPermission(args.manifestPermission)

        val navigation = findNavigation()
        navigation.setResult(Activity.RESULT_OK, bundleOf("permission" to permission, "granted" to granted))
        navigation.close()
    }

    internal companion object {

    }
}
