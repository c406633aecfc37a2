package achievements

import android.os.Looper
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/** The engine opens the achievements; with no game services on the device the screen closes and the engine hears so. */
@RunWith(RobolectricTestRunner::class)
class AchievementsJobTest {

    @Test
    fun engineHearsTheAchievementsScreenClosed() {
        val main = StartRunner.startGame()
        UnityPlayer.sentMessages.clear()
        (main.getGameCenter() as GameServicesController).openAchievements()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UnityPlayer.sentMessages.toString(), UnityPlayer.sentMessages.contains("NativeInterface._NativeDialogCancelled()"))
    }
}
