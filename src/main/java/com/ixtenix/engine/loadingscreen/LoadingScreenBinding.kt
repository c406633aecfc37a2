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

    fun setProgress(progress: Float)

    fun setProgressText(text: String, color: Int, outline: Int)

    fun showPostLoadingDialog()

    fun isPostLoadingCompleted(): Boolean

    fun hide()
}
