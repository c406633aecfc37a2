package com.ixtenix.felis.loadingscreen

import android.content.Context
import androidx.fragment.app.FragmentActivity
import placement.AdsPlacement

/**
 * The screen shown over the game while it loads. One implementation is loaded with the activity;
 * [show] puts it into the loading container of the main view, the engine then reports progress
 * and text, and [hide] takes it away.
 */
interface LoadingScreen : AdsPlacement<Context> {
    fun show(activity: FragmentActivity, mainViewId: Int, loadingViewId: Int)

    fun hide()

    fun setProgress(progress: Float)

    fun setProgressText(text: String, color: Int, outline: Int)

    /** Fits the background to the screen again, e.g. after a configuration change. */
    fun applyBackgroundRatio()

    fun refresh() = applyBackgroundRatio()
}
