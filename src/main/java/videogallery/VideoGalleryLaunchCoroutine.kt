package videogallery

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import galleryready.GalleryReadyListener
import kotlinx.coroutines.CoroutineScope

/**
 * Runs while the activity lives: each time it is started, tells [listener] whether the video
 * gallery can be opened, so the engine shows or hides its gallery button.
 */
class VideoGalleryLaunchCoroutine(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: GalleryReadyListener,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            listener.onVideoGalleryReady(VideoGallery.isPlayable(activity))
        }
    }
}
