package app.countrymanager

import com.ixtenix.felis.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.StartRunner
import start.settle

/**
 * The engine lets the player pick a country; the pick (when it differs from the device's) goes
 * with the config refresh the engine asks for, and the refreshed config answers for it.
 */
@RunWith(RobolectricTestRunner::class)
class CountryOverrideJobTest {

    @Test
    fun pickedCountryGoesWithTheRefreshedConfig() {
        StartRunner.startServers()
        StartRunner.processStart()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val server = StartRunner.configServer()
        settle { main.loadGridData().takeIf { it != "{}" } }
        assertTrue(main.mustShowCountryCodeOverride())

        main.setUserCountryCodeOverride("de")
        assertEquals("DE", settle { main.getUserCountryCodeOverride() })
        assertFalse(main.mustShowCountryCodeOverride())

        main.onAdjustmentChange()
        val refresh = settle { server.requests.getOrNull(1) }!!
        assertEquals("userStateAdjusted", refresh.query["gRT"])
        assertEquals("DE", JSONObject(refresh.body).getJSONObject("user").getString("userChosenCountryCode"))
        assertEquals("DE", settle { JSONObject(main.loadGridData()).getJSONObject("user").optString("countryCode").takeIf { it == "DE" } })
    }
}
