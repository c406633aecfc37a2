package app.obstructions

import com.ixtenix.engine.obstructions.DisplayObstructionsBinding
import obstructions.DisplayObstructions
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers the engine's getDisplayObstructionsInfo() with the activity's current obstructions: the
 * safe area (pixels to keep clear on each side) and the obstruction areas it was computed from.
 */
class DisplayObstructionsBindingImpl(
    private val displayObstructions: DisplayObstructions,
) : DisplayObstructionsBinding {

    override val displayObstructionsInfo: String
        get() {
            val detailed = displayObstructions.detailedObstructions.value
            val safeArea = detailed.safeArea
            val areas = JSONArray()
            detailed.obstructionAreas.forEach { area ->
                areas.put(
                    JSONObject()
                        .put("left", area.left)
                        .put("top", area.top)
                        .put("right", area.right)
                        .put("bottom", area.bottom)
                        .put("enabled", area.enabled)
                )
            }
            return JSONObject()
                .put(
                    "safeArea",
                    JSONObject()
                        .put("top", safeArea.top)
                        .put("bottom", safeArea.bottom)
                        .put("left", safeArea.left)
                        .put("right", safeArea.right)
                )
                .put("obstructionAreas", areas)
                .toString()
        }
}
