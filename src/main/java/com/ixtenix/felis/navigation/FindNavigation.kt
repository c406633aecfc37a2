package com.ixtenix.felis.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Provider
import navigation.impl.NavigationImpl
import navigation.impl.NavigationState
import navigation.impl.RouteMapper
import java.util.WeakHashMap

private val navigations = WeakHashMap<FragmentActivity, Navigation>()

/**
 * The navigation of this activity: one per activity, made on first use and dropped when the
 * activity is destroyed. Its actions run on the activity's main-thread scope.
 */
fun FragmentActivity.findNavigation(): Navigation = synchronized(navigations) {
    navigations.getOrPut(this) {
        val activity = this
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                synchronized(navigations) { navigations.remove(activity) }
            }
        })
        NavigationImpl(activity, RouteMapper(applicationContext), NavigationState(), null, Provider { activity.lifecycleScope })
    }
}

/** The navigation of the activity this fragment is in. */
fun Fragment.findNavigation(): Navigation = requireActivity().findNavigation()
