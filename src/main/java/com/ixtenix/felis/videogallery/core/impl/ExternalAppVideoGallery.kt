package com.ixtenix.felis.videogallery.core.impl

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtenix.felis.videogallery.core.tracker.VideoGalleryTracker
import extensions.isExternalAppUrl
import launcher.openUrl

internal class ExternalAppVideoGallery(
    private val activity: FragmentActivity,
    private val tracker: VideoGalleryTracker,
) : VideoGallery, DefaultLifecycleObserver {
    private var externalAppOpened = false

    override fun isSupportedUrl(url: String) = url.isExternalAppUrl()

    override fun open(url: String, trackerId: String?, onExit: (String?) -> Unit) {
        // The observer is added on every open. The flag makes only the first onResume call afterwards
        // track a close.
        activity.lifecycle.addObserver(this)
        tracker.trackOpened(trackerId, VideoGalleryTracker.Source.ExternalApp, url)
        externalAppOpened = true
        openUrl(activity, url)
    }

    /**
     * Once the flag is cleared, later onResume calls do nothing until the next open.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (externalAppOpened) {
            activity.lifecycle.removeObserver(this)
            externalAppOpened = false
            tracker.trackClosed()
        }
    }
}
