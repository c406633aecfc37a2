/*
 * Finds the Display an Activity is on and reads its real pixel size. On API 30 and later it uses
 * Activity.display, falling back to the default display with a non-fatal report when that is null;
 * older releases use the deprecated WindowManager.defaultDisplay.
 */
package coreutil

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import app.crashlog.CrashReporter

class DisplayUtils {

    companion object {

        fun Activity.getDisplayOf(): Display {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val display: Display = this.display ?: run {
                    CrashReporter.reportNonFatal(DisplayUtilsDisplayFromContextException())
                    val displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                    displayManager.getDisplay(Display.DEFAULT_DISPLAY)
                }
                display
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay
            }
        }

        fun Display.getRealSize(): DisplaySize {
            val metrics = DisplayMetrics()
            // getRealMetrics does not subtract system decorations, so the size covers the whole
            // screen rather than the app window.
            getRealMetrics(metrics)
            return DisplaySize(metrics.widthPixels, metrics.heightPixels)
        }
    }
}
