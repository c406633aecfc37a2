package supportui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.util.UserSupportRepositoryImpl
import com.ixtenix.engine.usersupport.UserSupportBinding
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.usersupport.dialog.UserSupportDialogFragment
import core.FelisCore
import kotlinx.coroutines.launch

/**
 * Tells the user of a new message from the support team: the message is remembered until the
 * activity can show it, then the new-message dialog is shown once.
 */
class UserSupportController(
    private val repository: UserSupportRepositoryImpl,
    private val activity: FragmentActivity,
    private val config: Config,
    private val services: FelisCore.Services
) : UserSupportBinding {
    init {
        // A message still waiting (kept from an earlier run, or not shown while offline) shows when
        // the activity is in front again.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) activity.lifecycleScope.launch { showPendingMessage() }
        })
    }

    override fun onNewMessage() {
        activity.lifecycleScope.launch { setPendingMessage(true); showPendingMessage() }
    }

    /** Remembers (or forgets) that a message of the support team waits for the user. */
    suspend fun setPendingMessage(pending: Boolean) = repository.storePendingMessageStatus(pending)

    /**
     * Shows the new-message dialog when a message waits, the config names a support page and the
     * device is online; the message then counts as shown. Returns whether the dialog was shown.
     */
    suspend fun showPendingMessage(): Boolean {
        if (!repository.loadPendingMessageStatus()) return false
        if (config.getUserSupport()?.get("url") !is String) return false
        if (!services.network().connectivity().isConnected()) return false
        if (activity.supportFragmentManager.isStateSaved) return false
        repository.storePendingMessageStatus(false)
        UserSupportDialogFragment().show(activity.supportFragmentManager, TAG)
        return true
    }

    private companion object {
        const val TAG = "O7UserSupportDialog"
    }
}
