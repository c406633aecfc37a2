package ui.obstructions

import coreconfig.ObstructionArea
import coreutil.DisplaySize
import orientation.Orientation

/**
 * Determines the bottom inset that an [ObstructionArea] touching the bottom edge
 * of the display takes from the safe area
 *
 * Returns -1 if the area does not touch the bottom edge of the display
 *
 */
internal object BottomSafeAreaFunction : (DisplaySize, Orientation, ObstructionArea) -> Int {
    override fun invoke(displaySize: DisplaySize, orientation: Orientation, area: ObstructionArea): Int =
        when {
            // The area must reach the bottom edge, otherwise -1.
            area.bottom != displaySize.height -> -1
            // The inset is the area's height, e.g. top 2300, bottom 2400 gives 100. Corner areas
            // count only when orientation.affectsSafeArea.
            area.left == 0 -> if (orientation.affectsSafeArea) area.bottom - area.top else 0
            area.right == displaySize.width ->
                if (orientation.affectsSafeArea) area.bottom - area.top else 0
            else -> area.bottom - area.top
        }
}
