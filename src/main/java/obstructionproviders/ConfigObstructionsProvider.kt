package obstructionproviders

import android.app.Activity
import android.os.Build
import com.ixtenix.felis.core.config.Config
import coreconfig.ObstructionArea
import coreutil.DisplaySize
import coreutil.DisplayUtils
import obstructions.ObstructionsProvider
import orientation.Orientation

/**
 * Obstructions the config lists, for devices whose platform reports none or wrong ones: the
 * config's general section holds "displayObstructions", a list of areas
 * {left, top, right, bottom, enabled?, model?} in pixels of the portrait display. With
 * [deviceSpecific] the areas naming this device's model (Build.MODEL) answer, ahead of the
 * platform; without it the areas naming no model, the default when nothing else knows. The areas
 * are turned to the current orientation; null when the config lists none that apply.
 */
class ConfigObstructionsProvider(
    private val config: Config,
    private val deviceSpecific: Boolean,
) : ObstructionsProvider {

    override suspend fun retrieve(activity: Activity, orientation: Orientation): List<ObstructionArea>? {
        val entries = config.getGeneral()?.get(KEY) as? List<*> ?: return null
        val areas = entries.filterIsInstance<Map<*, *>>()
            .filter { if (deviceSpecific) it["model"] == Build.MODEL else it["model"] == null }
            .map { ObstructionArea(it.int("left"), it.int("top"), it.int("right"), it.int("bottom"), it["enabled"] as? Boolean ?: true) }
        if (areas.isEmpty()) return null
        val displaySize = with(DisplayUtils) { activity.getDisplayOf().getRealSize() }
        return areas.map { it.rotated(displaySize, orientation) }
    }

    private fun Map<*, *>.int(key: String): Int = (this[key] as? Number)?.toInt() ?: 0

    /** The portrait area as it lies on the display turned to [orientation]. */
    private fun ObstructionArea.rotated(size: DisplaySize, orientation: Orientation): ObstructionArea {
        val width = minOf(size.width, size.height)
        val height = maxOf(size.width, size.height)
        return when (orientation) {
            Orientation.PORTRAIT -> this
            Orientation.LANDSCAPE -> ObstructionArea(top, width - right, bottom, width - left, enabled)
            Orientation.REVERSE_PORTRAIT -> ObstructionArea(width - right, height - bottom, width - left, height - top, enabled)
            Orientation.REVERSE_LANDSCAPE -> ObstructionArea(height - bottom, left, height - top, right, enabled)
        }
    }

    private companion object {
        const val KEY = "displayObstructions"
    }
}
