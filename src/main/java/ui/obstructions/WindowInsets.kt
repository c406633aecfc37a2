/*
 * Builds CutoutInsets from window insets, picking the source by platform version.
 */
package ui.obstructions

import android.os.Build
import android.view.WindowInsets

/**
 * Converts current insets representation to common [CutoutInsets] class
 *
 */
internal fun WindowInsets.cutoutInsets(): CutoutInsets =
    when {
        // From API 30 only cutout insets are read; older versions use system window insets, which
        // can include system bars too.
        Build.VERSION.SDK_INT >= 30 ->
            getInsets(
                WindowInsets.Type.displayCutout()
            ).run { CutoutInsets(left, top, right, bottom) }
        else -> CutoutInsets(
            systemWindowInsetLeft,
            systemWindowInsetTop,
            systemWindowInsetRight,
            systemWindowInsetBottom
        )
    }
