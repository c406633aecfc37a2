package com.ixtenix.felis.videogallery.core.tracker

import analytics.Analytics
import analytics.AnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Tracks the video gallery's visits: an "open" event when a gallery opens (with the tracker id,
 * where it opened and its URL) and a "close" event with the time spent in it. Time the app
 * spends in the background while a gallery is open is not counted.
 */
class VideoGalleryTracker(private val analytics: () -> Analytics?) {

    enum class Source(val id: String) {
        JwPlayer("jw-player"),
        WebView("webview"),
        ExternalApp("external-app"),
        Engine("engine"),
    }

    private var openedAt: Long = 0L
    private var pausedAt: Long = 0L
    private var source: Source? = null

    /** Whether a gallery visit is being tracked (opened and not closed yet). */
    val isOpen: Boolean
        @Synchronized get() = source != null

    @Synchronized
    fun trackOpened(trackerId: String?, source: Source, url: String?) {
        this.source = source
        openedAt = System.currentTimeMillis()
        pausedAt = 0L
        analytics()?.track(AnalyticsEvent(groupId = GROUP_ID, eventId = "open", data = trackerId, param1 = source.id, param2 = url))
    }

    @Synchronized
    fun trackClosed() {
        val source = this.source ?: return
        this.source = null
        val now = System.currentTimeMillis()
        if (pausedAt != 0L) openedAt += now - pausedAt
        analytics()?.track(AnalyticsEvent(groupId = GROUP_ID, eventId = "close", elapsedTime = now - openedAt, param1 = source.id))
    }

    /** Follows the activity's [lifecycle] so time in the background is left out of a visit. */
    fun observe(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) = synchronized(this@VideoGalleryTracker) {
                if (source != null) pausedAt = System.currentTimeMillis()
            }

            override fun onStart(owner: LifecycleOwner) = synchronized(this@VideoGalleryTracker) {
                if (source != null && pausedAt != 0L) {
                    openedAt += System.currentTimeMillis() - pausedAt
                    pausedAt = 0L
                }
            }
        })
    }

    companion object {
        const val GROUP_ID = "video-gallery"
    }
}
