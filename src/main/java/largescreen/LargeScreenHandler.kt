package largescreen

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import app.felis.EnableLargeScreenHandling
import logging.LoggerFactory

enum class FoldState { FOLDED, UNFOLDED }

/**
 * Orientation handling on large (unfolded) screens: there the sensor decides and the requested
 * orientation is kept in [savedOrientation]; folded (normal) screens get the requested one. The
 * fold state follows the screen size class of the current configuration.
 */
class LargeScreenHandler(private val activity: FragmentActivity) {
    private val logger = LoggerFactory.create("LargeScreenHandler")
    private var listener: EnableLargeScreenHandling? = null

    var savedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    val foldState: FoldState
        get() = if (isLargeScreen(activity.resources.configuration)) FoldState.UNFOLDED else FoldState.FOLDED

    /** [listener] hears at once and on every configuration change whether large-screen handling is on. */
    fun register(listener: EnableLargeScreenHandling) {
        this.listener = listener
        listener.onChanged(foldState == FoldState.UNFOLDED)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        listener?.onChanged(isLargeScreen(newConfig))
    }

    fun log(message: String) {
        logger.debug("$message fold=$foldState saved=${orientationName(savedOrientation)} current=${orientationName(activity.requestedOrientation)}")
    }

    fun orientationName(orientation: Int): String = when (orientation) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> "UNSPECIFIED"
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> "LANDSCAPE"
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> "PORTRAIT"
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> "SENSOR_LANDSCAPE"
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> "SENSOR_PORTRAIT"
        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR -> "FULL_SENSOR"
        ActivityInfo.SCREEN_ORIENTATION_LOCKED -> "LOCKED"
        else -> orientation.toString()
    }

    private fun isLargeScreen(configuration: Configuration): Boolean = configuration.smallestScreenWidthDp >= 600
}
