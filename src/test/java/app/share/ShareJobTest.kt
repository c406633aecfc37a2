package app.share

import android.content.Intent
import android.os.Looper
import com.ixtenix.felis.MainActivity
import core.CoreComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.StartRunner

/** The engine shares a text: the system share sheet opens with it. */
@RunWith(RobolectricTestRunner::class)
class ShareJobTest {

    @Test
    fun engineShareOpensTheShareSheetWithTheText() {
        CoreComponent.instance = null
        StartRunner.processStart()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        while (shadowOf(main).nextStartedActivity != null) Unit

        main.openShareDialog(null, "Come and play", null)
        var chooser: Intent? = null
        for (i in 0 until 100) {
            chooser = shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            if (chooser != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Come and play", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
