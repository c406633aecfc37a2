package compliance

import android.os.Looper
import app.renderer.ComplianceWebAppInterface
import com.a11.compliance.core.renderer.ComplianceWebViewActivity
import com.ixtenix.felis.MainActivity
import compliance.core.ComplianceImpl
import complianceserver.ComplianceServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.time.Duration
import com.a11.compliance.api.Compliance as CoreCompliance

/**
 * The game started with the compliance server set, for a player in China (PIPL): the start asks
 * for privacy consent and the age on the compliance screen. The test plays the web page through
 * the screen's bridge, as the page's script calls it.
 */
abstract class ComplianceScreenPage {

    protected val server = ComplianceServer()

    protected fun startWithComplianceServer(): MainActivity {
        server.start(0)
        RuntimeEnvironment.getApplication().getSharedPreferences("O7CompliancePrivatePreferences", 0).edit()
            .putString("O7Compliance_ServerHost", server.host).commit()
        StartRunner.startServers()
        StartRunner.processStart()
        for (i in 0 until 200) {
            if (server.requests.any { it.path == "/compliance/v1/config" }) break
            idle(50)
        }
        idle(500)
        return StartRunner.launch()
    }

    /** The page has loaded: it takes the module data and reports itself shown. */
    protected fun pageShows(): Pair<ComplianceWebAppInterface, JSONObject> {
        val bridge = checkNotNull((CoreCompliance.instance as ComplianceImpl).renderer).webViewManager.getBridge()!!
        val data = JSONObject(bridge.complianceData!!)
        bridge.onShown(JSONObject().put("color", "#FFFFFF").put("data", data.getString("id")).toString())
        idle(200)
        return bridge to data
    }

    /** The page's answer: the module data it was given, with [values] for its collector. */
    protected fun answer(bridge: ComplianceWebAppInterface, data: JSONObject, values: JSONObject) {
        val payload = data.getJSONObject("payload").put("values", values)
        bridge.onResult(JSONObject().put("id", data.getString("id")).put("payload", payload).put("returnType", "success").toString())
        idle(500)
    }

    protected fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @After
    fun stopServer() = server.stop()
}

@RunWith(RobolectricTestRunner::class)
class ComplianceScreenJobTest : ComplianceScreenPage() {

    @Test
    fun consentAndAgeAreCollectedOnTheScreenAndKept() {
        val main = startWithComplianceServer()
        val (bridge, privacy) = pageShows()
        assertEquals("privacy-consent", privacy.getString("id"))
        val screen = shadowOf(main).nextStartedActivity
        assertEquals(ComplianceWebViewActivity::class.java.name, screen.component!!.className)
        Robolectric.buildActivity(ComplianceWebViewActivity::class.java, screen).setup()
        answer(bridge, privacy, JSONObject().put("hasPIPLConsent", true))

        val (_, age) = pageShows()
        assertEquals("age-gate", age.getString("id"))
        answer(bridge, age, JSONObject().put("birthYear", 1990).put("ageLimitPassed", true))

        val engine = main.getComplianceManagerWrapper()
        assertTrue(engine.isAgeGateProcessCompleted())
        assertEquals(36, engine.getUserAge())
        assertTrue(main.getSharedPreferences("O7CompliancePrivatePreferences", 0).getBoolean("O7Compliance_IsPrivacyConsentPassed", false))
    }
}

@RunWith(RobolectricTestRunner::class)
class ComplianceRefusalJobTest : ComplianceScreenPage() {

    @Test
    fun refusingPrivacyConsentClosesTheGame() {
        val main = startWithComplianceServer()
        val (bridge, privacy) = pageShows()
        answer(bridge, privacy, JSONObject().put("hasPIPLConsent", false))
        assertTrue(main.isFinishing)
        assertFalse(main.getComplianceManagerWrapper().isAgeGateProcessCompleted())
    }
}
