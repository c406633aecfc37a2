package obstructions

import android.os.Build
import android.view.Surface
import core.FelisCore
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import start.StartRunner
import start.settle

/**
 * The engine asks where the display is obstructed: this device reports no cut-out, so the area the
 * remote config lists for its model answers, with the safe area kept clear of it.
 */
@RunWith(RobolectricTestRunner::class)
class DisplayObstructionsJobTest {

    @Test
    fun configListedAreaOfThisModelReachesTheEngine() {
        val info = obstructionsOfTheConfigArea()
        val area = info.getJSONArray("obstructionAreas").getJSONObject(0)
        assertEquals(listOf(0, 0, 100, 80), listOf("left", "top", "right", "bottom").map { area.getInt(it) })
        // The screen is upright: the engine keeps the top 80 pixels clear.
        assertEquals(80, info.getJSONObject("safeArea").getInt("top"))
    }

    @Test
    fun inLandscapeThePortraitTopAreaLiesOnTheLeftEdge() {
        // The 320x470 display is turned a quarter counter-clockwise: its portrait top is now the left edge.
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        display.setRotation(Surface.ROTATION_90)
        display.setRealWidth(470)
        display.setRealHeight(320)
        val info = obstructionsOfTheConfigArea()
        val area = info.getJSONArray("obstructionAreas").getJSONObject(0)
        assertEquals(listOf(0, 220, 80, 320), listOf("left", "top", "right", "bottom").map { area.getInt(it) })
        val safeArea = info.getJSONObject("safeArea")
        assertEquals(listOf(80, 0), listOf(safeArea.getInt("left"), safeArea.getInt("right")))
    }

    /** What the engine hears when the config lists the 100x80 area at the portrait top-left corner for this model. */
    private fun obstructionsOfTheConfigArea(): JSONObject {
        StartRunner.startServers()
        val general = StartRunner.configServer().general
        general.put("displayObstructions", JSONArray().put(
            JSONObject().put("left", 0).put("top", 0).put("right", 100).put("bottom", 80).put("model", Build.MODEL)))
        try {
            // The config that lists them is there when the game screen opens (as after an earlier run).
            StartRunner.processStart()
            settle { runBlocking { FelisCore.config().getGeneral() }?.get("displayObstructions") }
            val main = StartRunner.launch()
            return settle { JSONObject(main.getDisplayObstructionsInfo()).takeIf { it.getJSONArray("obstructionAreas").length() > 0 } }!!
        } finally {
            general.remove("displayObstructions")
        }
    }
}
