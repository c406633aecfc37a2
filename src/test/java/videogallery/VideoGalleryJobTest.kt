package videogallery

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.time.Duration

/**
 * The engine opens the video gallery: the config's gallery URL (a web address, which no in-app
 * screen of this build shows) goes to the external-app gallery, for this player and language.
 */
@RunWith(RobolectricTestRunner::class)
class VideoGalleryJobTest {

    @Test
    fun engineOpensTheConfiguredGalleryInAnotherApp() {
        val main = StartRunner.startGame()
        main.openVideoGallery("player-1", "en")
        var opened: Intent? = null
        for (i in 0 until 100) {
            opened = shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: opened
            if (opened != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals("/videogallery?uid=player-1&lang=en", opened?.data?.let { "${it.path}?${it.query}" })
    }
}
