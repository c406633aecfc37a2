package navigation.impl

import android.content.Context
import navigation.destination.Destination

/**
 * Turns a destination's route into the deep link of its screen in the navigation graph: a route
 * that is already a URI stays as it is, a path gets the app's navigation scheme.
 */
open class RouteMapper(private val context: Context) {
    open fun toRoute(destination: Destination): String =
        if (destination.route.contains("://")) destination.route else "$SCHEME://${destination.route.trimStart('/')}"

    companion object {
        const val SCHEME = "felis"
    }
}

/** The route mapper under the name the navigation factory uses. */
typealias NavigationHelper = RouteMapper
