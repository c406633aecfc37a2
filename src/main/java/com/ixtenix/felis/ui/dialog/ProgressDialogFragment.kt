/*
 * Shows a large spinner in a transparent, non-cancelable dialog with the system bars hidden; a
 * swipe reveals the bars only briefly.
 */
package com.ixtenix.felis.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment

class ProgressDialogFragment : DialogFragment() {
    /**
     * Kept so that onPause can reach the bar, and replaced each time onCreateDialog runs.
     */
    private var progressBar: ProgressBar? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
        val builder = AlertDialog.Builder(requireContext()).setView(progressBar).create()
        isCancelable = false
        builder.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        return builder
    }

    override fun onPause() {
        super.onPause()
        // When paused without being removed, the bar becomes determinate 200 ms later, which ends
        // its indeterminate animation.
        if (!isRemoving) {
            progressBar?.let { bar -> bar.postDelayed({ bar.isIndeterminate = false }, 200) }
        }
    }

}
