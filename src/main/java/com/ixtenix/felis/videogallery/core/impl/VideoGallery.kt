/*
 * Common contract for video galleries: callers check isSupportedUrl before open, and reachability
 * by default asks the activity's navigation whether it can navigate to a destination.
 */
package com.ixtenix.felis.videogallery.core.impl

import com.ixtenix.felis.navigation.findNavigation
import androidx.fragment.app.FragmentActivity
import destination.NavDestination

public interface VideoGallery {
    public fun isSupportedUrl(url: String): Boolean
    public fun open(url: String, trackerId: String? = null, onExit: (String?) -> Unit = {})

    public fun isDestinationReachable(destination: NavDestination, activity: FragmentActivity): Boolean {
        return activity.findNavigation().canNavigate(destination)
    }
}
