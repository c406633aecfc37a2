package obstructionproviders

import android.app.Activity
import android.os.Build
import android.view.WindowInsets
import coreconfig.ObstructionArea
import obstructions.ObstructionsProvider
import orientation.Orientation
import providers.AndroidApiObstructions

/**
 * Obstructions the platform reports: the bounding rectangles of the display cutout in the last
 * window insets (Android P and later). They are already in the coordinates of the current
 * orientation. Null while no insets arrived or the display has no cutout.
 */
class AndroidApiObstructionsProvider : ObstructionsProvider, AndroidApiObstructions {

    @Volatile
    override var windowInsets: WindowInsets? = null

    override suspend fun retrieve(activity: Activity, orientation: Orientation): List<ObstructionArea>? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
        val cutout = windowInsets?.displayCutout ?: return null
        return cutout.boundingRects.map { ObstructionArea(it.left, it.top, it.right, it.bottom) }
    }
}
