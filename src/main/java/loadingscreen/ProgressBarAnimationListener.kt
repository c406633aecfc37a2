/*
 * Clears the progress bar's animator reference once the animation it listens to ends, so the view
 * stops holding a finished animator; repeat, cancel and start events are ignored.
 */
package loadingscreen

import android.animation.Animator
import com.ixtenix.felis.loadingscreen.core.ui.ProgressBarView

internal class ProgressBarAnimationListener(private val progressBar : ProgressBarView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        //do nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        progressBar.animator = null
    }

    override fun onAnimationCancel(animation: Animator) {
        //do nothing
    }

    override fun onAnimationStart(animation: Animator) {
        //do nothing
    }

}
