package app.uid

import android.os.Looper
import com.ixtenix.felis.MainActivity
import configserver.RemoteConfigServer
import core.CoreComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.StartRunner

/** The start gives the app a UID; the config request carries it and the engine reads the same one. */
@RunWith(RobolectricTestRunner::class)
class UidJobTest {

    @Test
    fun startResolvesTheUidTheConfigRequestAndTheEngineShare() {
        val server = RemoteConfigServer().apply { start(0) }
        val hosts = System.getProperty(HOSTS)
        System.setProperty(HOSTS, server.baseUrl)
        try {
            CoreComponent.instance = null
            StartRunner.processStart()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            for (i in 0 until 100) {
                if (server.requests.isNotEmpty()) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            val uid = main.getUid()!!
            assertTrue(uid, uid.startsWith("felis-"))
            assertEquals(uid, server.requests.first().query["u"])
        } finally {
            if (hosts == null) System.clearProperty(HOSTS) else System.setProperty(HOSTS, hosts)
            server.stop()
        }
    }

    private companion object {
        const val HOSTS = "felis.serviceDiscovery.hosts"
    }
}
