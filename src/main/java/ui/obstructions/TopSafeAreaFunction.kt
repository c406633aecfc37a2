package ui.obstructions

import coreconfig.ObstructionArea
import coreutil.DisplaySize
import orientation.Orientation

/**
 * Determines the top inset that an [ObstructionArea] touching the top edge
 * of the display takes from the safe area
 *
 * Returns -1 if the area does not touch the top edge of the display
 *
 */
internal object TopSafeAreaFunction : (
    DisplaySize,
    Orientation,
    ObstructionArea
) -> Int {
    override fun invoke(
        displaySize: DisplaySize,
        orientation: Orientation,
        area: ObstructionArea
    ): Int =
        when {
            // Only areas starting at y = 0 count. -1 lets firstSafeArea skip the area.
            area.top != 0 -> -1
            // A corner area counts here only when orientation.affectsSafeArea, e.g. top 0, left 0,
            // bottom 80 gives 80 or 0.
            area.left == 0 -> if (orientation.affectsSafeArea) area.bottom else 0
            area.right == displaySize.width ->
                if (orientation.affectsSafeArea) area.bottom else 0
            else -> area.bottom
        }
}
