package com.ixtenix.felis.usersupport.dialog

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.view.v1_2
import com.ixtenix.felis.core.config.Config
import com.ixtenix.talkingtomfriendsworld.cc.R
import coredi.AppComponent2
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
import coreutil.ActivityScopedCache
import util.getPackageInfoCompat

public class UserSupportDialogFragment : BaseDialogFragment<UserSupportDialogBinding>() {
    @Inject
    lateinit var config: Config

    @Inject
    lateinit var repository: UserSupportRepositoryImpl

    override fun initialize() {
        UserSupportBindingInflater.INFLATER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        val cache = userSupportComponentCache
        val components = cache.map
        // One component per activity, created on first use
        var holder = components[activity]
        if (holder == null) {
            val component = UserSupportComponent(AppComponent2.getInstance(), activity)
            holder = ActivityScopedCache.Holder(component)
            activity.runOnUiThread(androidx.fragment.app.g_2(2, activity, cache))
            // If another holder was stored first, that one is kept and the new component is
            // dropped, so one activity always shares a single component.
            holder = components.putIfAbsent(activity, holder) ?: holder
        }

        // config and repository are lateinit, and injecting them here sets them before
        // supportNavigation reads them.
        holder.value.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "*SUPPORTTEAM*" placeholder in the message is replaced with the publisher name.
        binding.textMessage.text = resources.getString(R.string.fls_user_support_new_message)
            .replace("*SUPPORTTEAM*", resources.getString(R.string.felis_app_publisher_name))

        binding.buttonPrimary.setOnClickListener(UserSupportCloseListener(this))
        binding.buttonSecondary.setOnClickListener(DialogClickListener(0, this))
    }

    internal suspend fun supportNavigation() {
        // Without a config timestamp, nothing is opened.
        val platformTimestamp = config.getTimestamp() ?: return

        val destinationUrl = repository.getDestinationUrl(platformTimestamp.value)
        val activity = requireActivity()

        // This reuses the orientation declared for the hosting activity class. If the package
        // lists no activities or none matches, sensor portrait is used.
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


        // requireActivity throws if the fragment is no longer attached.
        v1_2.q(requireActivity()).navigate(navDestination)


    }
}
