package obstructionproviders

import android.app.Activity
import android.os.Build
import com.ixtenix.felis.core.session.Session
import coreconfig.ObstructionArea
import coreutil.DisplayUtils
import obstructions.ObstructionsProvider
import orientation.Orientation

/**
 * The safe insets of the display cutout as the activity's window has them (there before the insets
 * listener runs), each as a strip along its edge of the display; an empty list when the cutout
 * takes no room. What is found is kept for the session ([SessionObstructionsProvider]). Null below
 * Android P, before the window has insets, or without a cutout.
 */
class SessionSafeAreaProvider(private val session: Session) : ObstructionsProvider {

    override suspend fun retrieve(activity: Activity, orientation: Orientation): List<ObstructionArea>? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
        val cutout = activity.window.decorView.rootWindowInsets?.displayCutout ?: return null
        val size = with(DisplayUtils) { activity.getDisplayOf().getRealSize() }
        val areas = listOfNotNull(
            ObstructionArea(0, 0, size.width, cutout.safeInsetTop).takeIf { cutout.safeInsetTop > 0 },
            ObstructionArea(0, size.height - cutout.safeInsetBottom, size.width, size.height)
                .takeIf { cutout.safeInsetBottom > 0 },
            ObstructionArea(0, 0, cutout.safeInsetLeft, size.height).takeIf { cutout.safeInsetLeft > 0 },
            ObstructionArea(size.width - cutout.safeInsetRight, 0, size.width, size.height)
                .takeIf { cutout.safeInsetRight > 0 },
        )
        SessionObstructionsProvider.remember(session, orientation, areas)
        return areas
    }
}
