package com.ixtenix.engine.loadingscreen

import androidx.fragment.app.FragmentActivity
import app.lornetia.LorneTia

/**
 * The loading screen as the engine drives it: progress, progress text, the post-loading dialog
 * and hiding.
 */
interface LoadingScreenBinding {
    fun show(activity: FragmentActivity, lorneTia: LorneTia)

    fun refresh()

    /** Puts the loading screen up for the start flow [lorneTia]. */
    fun bind(activity: FragmentActivity, lorneTia: LorneTia) = show(activity, lorneTia)

    /** Lays the screen out again after a configuration change. */
    fun refreshLayout() = refresh()

    fun setProgress(progress: Float)

    fun setProgressText(text: String, color: Int, outline: Int)

    fun showPostLoadingDialog()

    fun isPostLoadingCompleted(): Boolean

    fun hide()
}
