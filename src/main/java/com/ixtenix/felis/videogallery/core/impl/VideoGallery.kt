package com.ixtenix.felis.videogallery.core.impl

import androidx.core.view.v1_2
import androidx.fragment.app.FragmentActivity
import destination.NavDestination

public interface VideoGallery {
    public fun isSupportedUrl(url: String): Boolean
    public fun open(url: String, trackerId: String? = null, onExit: (String?) -> Unit = {})

    /**
     * A destination counts as reachable only when navigation for this activity reports it can
     * navigate there.
     */
    public fun isDestinationReachable(destination: NavDestination, activity: FragmentActivity): Boolean {
        return v1_2.q(activity).canNavigate(destination)
    }
}
