package videogallery

import analytics.Analytics
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.core.session.Session
import com.ixtenix.felis.videogallery.core.impl.ExternalAppVideoGallery
import com.ixtenix.felis.videogallery.core.impl.JwVideoGallery
import com.ixtenix.felis.videogallery.core.impl.WebViewVideoGallery
import com.ixtenix.felis.videogallery.core.tracker.VideoGalleryTracker
import core.FelisCore
import galleryready.GalleryReadyListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.ixtenix.felis.videogallery.core.impl.VideoGallery as GalleryStrategy

/**
 * The video gallery: its URL comes from the remote config's video gallery section ("url"), and
 * it opens in the first gallery that supports it: the in-app player gallery, a web view, or an
 * external app. Each visit is tracked and switches the session to the video gallery scene.
 */
object VideoGallery {

    /** What the gallery runs on: its scope and its visit tracker. */
    class Component {
        val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val videoGalleryTracker = VideoGalleryTracker { runCatching { Analytics.getInstance() }.getOrNull() }

        fun coroutineScope(): CoroutineScope = scope
    }

    @JvmStatic
    val component: Component by lazy { Component() }

    /** The galleries in the order they are tried for a URL. */
    fun strategies(activity: FragmentActivity, session: Session): List<GalleryStrategy> = listOf(
        JwVideoGallery(activity, component.videoGalleryTracker, session),
        WebViewVideoGallery(activity, component.videoGalleryTracker, session),
        ExternalAppVideoGallery(activity, component.videoGalleryTracker),
    )

    /**
     * The gallery URL for this user: the config's URL with the user id ("uid") and the app
     * language ("lang") added when known; null when the config sets no URL.
     */
    suspend fun galleryUrl(userId: String?, appLanguage: String?): String? {
        val url = FelisCore.config().getVideoGallery()?.get(URL_KEY) as? String
        if (url.isNullOrEmpty()) return null
        val builder = Uri.parse(url).buildUpon()
        if (!userId.isNullOrEmpty()) builder.appendQueryParameter("uid", userId)
        if (!appLanguage.isNullOrEmpty()) builder.appendQueryParameter("lang", appLanguage)
        return builder.build().toString()
    }

    /** Whether some gallery can show the config's URL. */
    suspend fun isPlayable(activity: FragmentActivity): Boolean {
        val url = galleryUrl(null, null) ?: return false
        return strategies(activity, FelisCore.session()).any { it.isSupportedUrl(url) }
    }

    /**
     * Opens the gallery for [userId] in [appLanguage]; [onEnter] runs once it is open. When no
     * gallery can show it, the listener made by [readyListener] is told it is not playable.
     */
    @JvmStatic
    fun open(
        activity: FragmentActivity,
        userId: String?,
        appLanguage: String?,
        readyListener: () -> GalleryReadyListener,
        onEnter: () -> Unit,
    ) {
        component.scope.launch {
            val url = galleryUrl(userId, appLanguage)
            val gallery = url?.let { u -> strategies(activity, FelisCore.session()).firstOrNull { it.isSupportedUrl(u) } }
            if (url == null || gallery == null) {
                readyListener().onVideoGalleryReady(false)
                return@launch
            }
            gallery.open(url)
            onEnter()
        }
    }

    /** The engine entered its gallery from [source]: a visit starts unless one is tracked. */
    fun onEnter(source: String) {
        val tracker = component.videoGalleryTracker
        if (!tracker.isOpen) {
            tracker.trackOpened(null, VideoGalleryTracker.Source.Engine, source)
        }
    }

    /** The engine left its gallery: the visit ends. */
    fun onExit() {
        component.videoGalleryTracker.trackClosed()
    }

    const val URL_KEY = "url"
}
