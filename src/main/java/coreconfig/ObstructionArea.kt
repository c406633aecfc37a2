package coreconfig

/**
 * A rectangle of the display, in pixels of the portrait display, that content must keep clear of
 * (a cutout, a rounded corner, a camera hole). A disabled area is listed but takes no room.
 */
data class ObstructionArea(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
    @JvmField val enabled: Boolean = true,
)
