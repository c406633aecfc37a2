package orientation

/**
 * The display rotation, in the order of Surface.ROTATION_0..ROTATION_270, so the ordinal is the
 * rotation index. In the portrait orientations an area in a corner takes room from the top or
 * bottom edge ([affectsSafeArea]); in the landscape ones from the left or right edge.
 */
enum class Orientation(val affectsSafeArea: Boolean) {
    PORTRAIT(true),
    LANDSCAPE(false),
    REVERSE_PORTRAIT(true),
    REVERSE_LANDSCAPE(false);

    companion object {
        /** The orientation of a Surface.ROTATION_* value. */
        @JvmStatic
        fun fromRotation(rotation: Int): Orientation = values()[rotation and 3]
    }
}
