package ui.obstructions

import coreconfig.ObstructionArea
import coreutil.DisplaySize
import orientation.Orientation

/**
 * Determines the right inset that an [ObstructionArea] touching the right edge
 * of the display takes from the safe area
 *
 * Returns -1 if the area does not touch the right edge of the display
 *
 */
internal object RightSafeAreaFunction :
    (DisplaySize, Orientation, ObstructionArea) -> Int {
    override fun invoke(
        displaySize: DisplaySize,
        orientation: Orientation,
        area: ObstructionArea
    ): Int =
        when {
            // The area must reach the right edge, otherwise -1.
            area.right != displaySize.width -> -1
            // The inset is the width, e.g. 1080 - 1000 gives 80. Corners count only when
            // affectsSafeArea is false, mirroring top and bottom.
            area.top == 0 -> if (orientation.affectsSafeArea) 0 else area.right - area.left
            area.bottom == displaySize.height ->
                if (orientation.affectsSafeArea) 0 else area.right - area.left
            else -> area.right - area.left
        }
}
