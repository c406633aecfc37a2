package providers

import android.view.WindowInsets

/**
 * Takes the window insets the activity's root view receives, so the display cutout they carry can
 * be read as obstructions.
 */
interface AndroidApiObstructions {
    var windowInsets: WindowInsets?
}
