package ui.obstructions

import coreconfig.ObstructionArea
import coreutil.DisplaySize
import orientation.Orientation

/**
 * Determines the left inset that an [ObstructionArea] touching the left edge
 * of the display takes from the safe area
 *
 * Returns -1 if the area does not touch the left edge of the display
 *
 */
internal object LeftSafeAreaFunction : (DisplaySize, Orientation, ObstructionArea) -> Int {
    override fun invoke(
        displaySize: DisplaySize,
        orientation: Orientation,
        area: ObstructionArea
    ): Int =
        when {
            // The area must start at x = 0, otherwise -1.
            area.left != 0 -> -1
            // This is the opposite of top and bottom: corners count sideways only when
            // affectsSafeArea is false. Since left is 0, right is the width.
            area.top == 0 -> if (orientation.affectsSafeArea) 0 else area.right
            area.bottom == displaySize.height ->
                if (orientation.affectsSafeArea) 0 else area.right
            else -> area.right
        }
}
