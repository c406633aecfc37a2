package app.config

import android.os.Looper
import com.ixtenix.felis.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.StartRunner

/** The process start downloads the remote config from the config server; the engine reads it as its grid data. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigJobTest {

    @Test
    fun startDownloadsTheConfigAndTheEngineLoadsIt() {
        StartRunner.startServers()
        StartRunner.processStart()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val server = StartRunner.configServer()
        var gridData = main.loadGridData()
        for (i in 0 until 100) {
            if (gridData != "{}") break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            gridData = main.loadGridData()
        }
        val request = server.requests.first()
        assertEquals("0", request.query["lU"])
        assertTrue(request.body, JSONObject(request.body).has("installedApps"))

        val grid = JSONObject(gridData)
        assertEquals(true, grid.getJSONObject("user").getBoolean("isFirstRun"))
        assertEquals(server.baseUrl, grid.getJSONObject("serviceDiscovery").getJSONArray("hostnames").getString(0))
    }
}
