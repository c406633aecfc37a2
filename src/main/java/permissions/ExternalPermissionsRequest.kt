package permissions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CompletableDeferred

/** The runtime permissions the start flow asks for before sign-in. */
interface ExternalPermissionsRequest {
    /** Asks for the permissions not granted yet and suspends until the player answered. */
    suspend fun request()
}

/**
 * Asks for the dangerous permissions the app's manifest requests and the player has not granted.
 * The launcher is registered while the activity is created; the start flow releases it once the
 * start is complete. When the app goes to the background with a request open, the request
 * counts as answered so the start does not hang.
 */
class ExternalPermissionsRequestImpl(
    val activity: FragmentActivity,
    val appLifecycle: Lifecycle,
) : ExternalPermissionsRequest, DefaultLifecycleObserver {
    var released = false
    private var pending: CompletableDeferred<Unit>? = null

    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            pending?.complete(Unit)
        }

    init {
        activity.lifecycle.addObserver(this)
        appLifecycle.addObserver(this)
    }

    override suspend fun request() {
        val missing = requestedDangerousPermissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return
        val answer = CompletableDeferred<Unit>().also { pending = it }
        requestPermissionLauncher.launch(missing.toTypedArray())
        answer.await()
        pending = null
    }

    override fun onStop(owner: LifecycleOwner) {
        if (owner !== activity) pending?.complete(Unit)
    }

    @Suppress("DEPRECATION")
    private fun requestedDangerousPermissions(): List<String> {
        val packageManager = activity.packageManager
        val info = packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
        return info.requestedPermissions.orEmpty().filter { name ->
            runCatching {
                packageManager.getPermissionInfo(name, 0).protection == android.content.pm.PermissionInfo.PROTECTION_DANGEROUS
            }.getOrDefault(false)
        }
    }
}
