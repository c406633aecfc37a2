package ui.obstructions

import coreconfig.ObstructionArea
import coreutil.DisplaySize
import orientation.Orientation

/**
 * Gives the first non-negative value that [block] returns for the obstructions of the list
 *
 * @return that value, or 0 if there is none
 */
internal fun List<ObstructionArea>.firstSafeArea(
    displaySize: DisplaySize,
    orientation: Orientation,
    block: (DisplaySize, Orientation, ObstructionArea) -> Int
): Int =
    firstNotNullOfOrNull { area ->
        block(displaySize, orientation, area).takeIf { it >= 0 }
    }
        ?: 0
