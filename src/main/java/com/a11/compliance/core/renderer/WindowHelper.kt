package com.a11.compliance.core.renderer

import android.app.Activity
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The compliance screen's window: its content view, and (before API 30) a listener that hides the
 * system bars again when they come back.
 */
class WindowHelper(val activity: Activity) {
    lateinit var contentView: View

    inner class SystemUiVisibilityListener : View.OnSystemUiVisibilityChangeListener {
        @Suppress("DEPRECATION")
        override fun onSystemUiVisibilityChange(visibility: Int) {
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                WindowInsetsControllerCompat(activity.window, contentView).hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
