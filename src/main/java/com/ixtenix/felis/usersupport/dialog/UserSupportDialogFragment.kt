/*
 * Shows a user-support message dialog and can open the support web page named in config. onCreate
 * injects config and repository through a component shared per activity, so both are set before
 * onViewCreated or supportNavigation use them. supportNavigation resolves the configured URL
 * through the repository and opens it as a web page in the host activity's declared orientation.
 * SupportNavigationCoroutine wraps that call as a suspend function that takes a CoroutineScope.
 */
package com.ixtenix.felis.usersupport.dialog

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.ixtenix.felis.navigation.findNavigation
import com.ixtenix.felis.core.config.Config
import com.ixtenix.talkingtomfriendsworld.cc.R
import core.CoreComponent
import destination.NavDestination
import javax.inject.Inject
import uidialog.BaseDialogFragment
import com.ixtenix.felis.usersupport.databinding.FelisUserSupportDialogBinding as UserSupportDialogBinding
import usersupportcache.userSupportComponentCache
import app.usersupport.UserSupportComponent
import app.util.UserSupportRepositoryImpl
import app.usersupport2.DialogClickListener
import app.usersupport2.UserSupportBindingInflater
import app.usersupport2.UserSupportCloseListener
import kotlinx.coroutines.CoroutineScope
import app.util2.getPackageInfoCompat

public class UserSupportDialogFragment : BaseDialogFragment<UserSupportDialogBinding>() {
    @Inject
    lateinit var config: Config

    @Inject
    lateinit var repository: UserSupportRepositoryImpl

    /**
     * The base class calls this inflater to build the view binding.
     */
    override fun initialize(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> UserSupportDialogBinding {
        return UserSupportBindingInflater.INFLATER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        // One component per activity, created on first use; if another was stored first, that
        // one is kept, so one activity always shares a single component.
        val component = userSupportComponentCache.getOrCreate(activity) { UserSupportComponent(CoreComponent.getInstance(), activity) }

        // Fills the lateinit fields; reading them before this call throws
        // UninitializedPropertyAccessException.
        component.injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces every *SUPPORTTEAM* placeholder in the message with the publisher name.
        binding.textMessage.text = resources.getString(R.string.fls_user_support_new_message)
            .replace("*SUPPORTTEAM*", resources.getString(R.string.felis_app_publisher_name))

        binding.buttonPrimary.setOnClickListener(UserSupportCloseListener(this))
        binding.buttonSecondary.setOnClickListener(DialogClickListener(0, this))
    }

    internal suspend fun supportNavigation() {
        // Without a support page in the config, nothing is opened.
        val platformTimestamp = config.getUserSupport() ?: return

        // If the url entry is missing or is not a String, the call ends without navigating.
        val destinationUrl = repository.getDestinationUrl(platformTimestamp["url"] as? String ?: return)
        val activity = requireActivity()

        // Looks up the host activity's manifest entry to reuse its declared screen orientation; if
        // no entry matches the class name, sensor portrait is used.
        val activityInfo = activity.packageManager.getPackageInfoCompat(activity.packageName, PackageManager.GET_ACTIVITIES)
            .activities?.find { it.name == activity::class.java.name }

        val orientation =
            activityInfo?.screenOrientation ?: ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        val navDestination = NavDestination.WebPage(
            destinationUrl,
            "O7UserSupport",
            true,
            false,
            orientation
        )


        requireActivity().findNavigation().navigate(navDestination)


    }

    /** The body the close listener launches: opens the support page. */
    class SupportNavigationCoroutine(
        private val fragment: UserSupportDialogFragment,
        @Suppress("UNUSED_PARAMETER") completion: Any?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Runs the fragment's supportNavigation in the caller's coroutine.
         */
        override suspend fun invoke(scope: CoroutineScope) = fragment.supportNavigation()
    }
}
