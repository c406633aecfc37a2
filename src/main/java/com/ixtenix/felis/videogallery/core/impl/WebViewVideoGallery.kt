/*
 * Opens a video gallery URL as a web view destination when navigation can reach it, tracks the
 * open and switches the session to the video gallery scene. The previous scene is saved in open.
 * It is restored when the result for this request code arrives, and the listener then removes
 * itself.
 */
package com.ixtenix.felis.videogallery.core.impl

import android.os.Bundle
import com.ixtenix.felis.navigation.findNavigation
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.core.session.Session
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.felis.videogallery.core.tracker.VideoGalleryTracker
import destination.NavDestination

internal class WebViewVideoGallery(
    private val activity: FragmentActivity,
    private val tracker: VideoGalleryTracker,
    private val session: Session,
) : VideoGallery, Navigation.OnResultListener {
    private var scene: Session.Scene? = null

    override fun isSupportedUrl(url: String) = isDestinationReachable(NavDestination.WebView(url), activity)

    override fun open(url: String, trackerId: String?, onExit: (String?) -> Unit) {
        activity.findNavigation().run {
            observeResult(activity, this@WebViewVideoGallery)
            navigate(
                NavDestination.WebView(url),
                VIDEO_GALLERY_REQUEST_CODE
            )
        }

        tracker.trackOpened(trackerId, VideoGalleryTracker.Source.WebView, url)

        // onResult requires this to be set, so a matching result that arrives before any open
        // throws.
        scene = session.currentScene()
        session.switchScene(Session.Scene.VideoGallery)
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Bundle?): Boolean {
        return when (requestCode) {
            VIDEO_GALLERY_REQUEST_CODE -> {
                tracker.trackClosed()
                session.switchScene(requireNotNull(scene))
                activity.findNavigation().removeResultListener(this)
                true
            }
            else -> false
        }
    }

    private companion object {
        private const val VIDEO_GALLERY_REQUEST_CODE = 1515
    }
}
