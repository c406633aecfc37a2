package audio

import analytics.AnalyticsEvent
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import core.CoreComponent
import core.CoreComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The player turns the game's volume down: once the steps settle, analytics gets the new level in percent. */
@RunWith(RobolectricTestRunner::class)
class VolumeAnalyticsJobTest {

    @Test
    fun volumeChangeIsTrackedAsItsLevel() {
        val main = StartRunner.startGame()
        val events = CopyOnWriteArrayList<AnalyticsEvent>()
        (CoreComponent.get() as CoreComponentImpl).analyticsRegistryProvider.get().register({ events.add(it) }, emptyList())
        val audio = main.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0)
        main.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        var change: AnalyticsEvent? = null
        for (i in 0 until 100) {
            change = events.firstOrNull { it.groupId == "volume" && it.eventId == "volume-change" }
            if (change != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val expected = audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100L / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        assertEquals(expected, change?.value)
    }
}
