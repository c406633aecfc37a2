package navigation.destination

import android.os.Bundle

/**
 * A screen that navigation can open: [route] is its deep-link path in the navigation graph and
 * [args] the arguments it is opened with.
 */
open class Destination(
    val route: String,
    val args: Bundle? = null,
)
