package app.uid

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartRunner

/** The start gives the app a UID; the config request carries it and the engine reads the same one. */
@RunWith(RobolectricTestRunner::class)
class UidJobTest {

    @Test
    fun startResolvesTheUidTheConfigRequestAndTheEngineShare() {
        val main = StartRunner.startGame()
        val uid = main.getUid()!!
        assertTrue(uid, uid.startsWith("felis-"))
        assertEquals(uid, StartRunner.configServer().requests.first().query["u"])
    }
}
