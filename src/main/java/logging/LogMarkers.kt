package logging

import org.slf4j.Marker
import org.slf4j.MarkerFactory

/**
 * Named log markers; the same name always gives the same marker.
 */
object LogMarkers {
    @JvmStatic
    fun getMarker(name: String): Marker = MarkerFactory.getMarker(name)
}
