/*
 * Opens JW galleries, cinema videos and IAP videos through app navigation and reacts when they
 * close. isSupportedUrl accepts URLs only while the JW gallery destination is reachable. open
 * picks a branch by URL prefix, registers itself as result listener, then navigates with a request
 * code. Only the plain JW branch tracks the open and switches the session to the video gallery
 * scene, saving the previous scene. onResult uses the request code either to restore that scene or
 * to pass the videoFinish string to the stored exit callback, and it unregisters itself in both
 * cases.
 */
package com.ixtenix.felis.videogallery.core.impl

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import com.ixtenix.felis.navigation.findNavigation
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.core.session.Session
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.felis.videogallery.core.tracker.VideoGalleryTracker
import com.ixtenix.talkingtomfriendsworld.cc.R
import destination.NavDestination

internal class JwVideoGallery(
    private val activity: FragmentActivity,
    private val tracker: VideoGalleryTracker,
    private val session: Session,
) : VideoGallery, Navigation.OnResultListener {
    /**
     * Holds the scene that was active before a JW open; onResult restores it and requires it to be
     * set.
     */
    private var scene: Session.Scene? = null
    /**
     * Holds the exit callback; only cinema and IAP results invoke it.
     */
    private var onExit: ((String?) -> Unit)? = null

    override fun isSupportedUrl(url: String): Boolean {
        if (isDestinationReachable(NavDestination.JwGallery, activity)) {

            val isPlayerUrl = run {
                val pathSegments = Uri.parse(url).pathSegments
                if (pathSegments.size == 4) {
                    pathSegments[1] == "player"
                } else {
                    false
                }
            }

            return isDestinationReachable(NavDestination.DeepLink(url), activity) || isPlayerUrl || url.startsWith(
                CINEMA_VIDEO_GALLERY_URL_PREFIX
            ) || url.startsWith(
                IAP_VIDEO_GALLERY_URL_PREFIX
            )
        }

        return false
    }

    override fun open(url: String, trackerId: String?, onExit: (String?) -> Unit) {
        this.onExit = onExit

        if (url.startsWith(CINEMA_VIDEO_GALLERY_URL_PREFIX) || url.startsWith(IAP_VIDEO_GALLERY_URL_PREFIX)) {
            val uri = Uri.parse(url)

            if (url.startsWith(CINEMA_VIDEO_GALLERY_URL_PREFIX)) {
                val (productId, name) = when (uri.pathSegments.size) {
                    3 -> uri.pathSegments[2] to "Destination.DEFAULT_VALUE"
                    4 -> uri.pathSegments[2] to uri.pathSegments[3]
                    else -> error("Illegal cinema url path segment size, url='$url'")
                }

                activity.findNavigation().run {
                    observeResult(activity, this@JwVideoGallery)
                    navigateToAll(
                        listOf(
                            NavDestination.Cinema(productId, name)
                        ),
                        CINEMA_VIDEO_GALLERY_REQUEST_CODE
                    )
                }
            } else {
                var orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                // IAP URLs need five segments (jw, iap, productId, name, timing). An optional
                // sixth segment selects landscape only when it equals landscape, and any other
                // count throws.
                val (productId, name, timing) = when (uri.pathSegments.size) {
                    5 ->
                        Triple(uri.pathSegments[2], uri.pathSegments[3], uri.pathSegments[4])
                    6 -> {
                        if (uri.pathSegments[5] == "landscape") {
                            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        }
                        Triple(uri.pathSegments[2], uri.pathSegments[3], uri.pathSegments[4])
                    }
                    else -> error("Illegal iap url path segment size, url='$url'")
                }
                activity.findNavigation().run {
                    observeResult(activity, this@JwVideoGallery)
                    navigateToAll(
                        listOf(
                            NavDestination.IapVideo(orientation, productId, name, timing)
                        ),
                        IAP_VIDEO_GALLERY_REQUEST_CODE
                    )
                }
            }
        } else {
            val destinations = mutableListOf<NavDestination>()
            val uri = Uri.parse(url)
            val pathSegments = uri.pathSegments

            // A URL whose last segment is showcase leaves the gallery itself out of the
            // destination list.
            if (uri.lastPathSegment != SHOWCASE_TAG) destinations += NavDestination.JwGallery

            // Player URLs expand into a playlist page and then a player page, using segments 2 and
            // 3; other URLs open as one deep link.
            if (pathSegments.size == 4 && pathSegments[1] == "player") {
                val playlistId = pathSegments[2]
                destinations += NavDestination.JwPlaylist(
                    R.string.felis_navigation_jw_videogallery_playlist_url,
                    mapOf("id" to playlistId)
                )

                val playerId = pathSegments[3]
                destinations += NavDestination.JwPlayer(
                    R.string.felis_navigation_jw_videogallery_player_url,
                    mapOf("id" to playerId)
                )
            } else {
                destinations += NavDestination.DeepLink(url)
            }

            activity.findNavigation().run {
                observeResult(activity, this@JwVideoGallery)
                // All destinations go into one navigateToAll call that shares the JW request code.
                navigateToAll(
                    destinations,
                    JW_VIDEO_GALLERY_REQUEST_CODE
                )
            }

            tracker.trackOpened(trackerId, VideoGalleryTracker.Source.JwPlayer, url)

            // The current scene is saved before switching, so onResult can switch back.
            scene = session.currentScene()
            session.switchScene(Session.Scene.VideoGallery)
        }
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Bundle?): Boolean {
        return when (requestCode) {
            JW_VIDEO_GALLERY_REQUEST_CODE -> {
                tracker.trackClosed()
                // Throws if no JW open stored a scene first.
                session.switchScene(requireNotNull(scene))
                activity.findNavigation().removeResultListener(this)
                onExit = null
                true
            }
            IAP_VIDEO_GALLERY_REQUEST_CODE,
            CINEMA_VIDEO_GALLERY_REQUEST_CODE -> {
                // Cinema and IAP results both land here because their request codes are equal; if
                // data is null, the callback receives null.
                onExit?.invoke(data?.getString("videoFinish"))
                activity.findNavigation().removeResultListener(this)
                onExit = null
                true
            }
            else -> false
        }
    }

    private companion object {
        /**
         * Request codes match each result to the branch that opened it.
         */
        private const val JW_VIDEO_GALLERY_REQUEST_CODE: Int = 1516
        private const val CINEMA_VIDEO_GALLERY_REQUEST_CODE: Int = 1517
        private const val IAP_VIDEO_GALLERY_REQUEST_CODE = 1517

        private const val SHOWCASE_TAG = "showcase"
        private const val CINEMA_VIDEO_GALLERY_URL_PREFIX = "o7internal://videogallery/jw/cinema"
        private const val IAP_VIDEO_GALLERY_URL_PREFIX = "o7internal://videogallery/jw/iap"
    }
}
