package ui.obstructions

/**
 * Insets values of a display cutout
 *
 * Provides a common representation for different Android API versions
 *
 */
internal data class CutoutInsets(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
