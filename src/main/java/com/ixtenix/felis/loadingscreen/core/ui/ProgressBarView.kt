/*
 * Progress bar whose fill image slides sideways inside a masked layout. Progress p maps to
 * translationX = -width * (1 - p): 0 hides the fill past the left edge and 1 shows all of it. Each
 * setProgress call cancels the running animation and animates from the last target to the new one.
 * The animator is internal so that code outside the class, such as the attached listener, can
 * reach it.
 */
package com.ixtenix.felis.loadingscreen.core.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ixtenix.talkingtomfriendsworld.cc.R
import loadingscreen.ProgressBarAnimationListener
import progressbar.ProgressBarBinding

internal class ProgressBarView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ProgressBarBinding
    private val animatorListener = ProgressBarAnimationListener(this)
    internal var animator: ObjectAnimator? = null
    /**
     * A placeholder value that the first setProgress call replaces before any animation uses it.
     */
    private var currentTranslation = Int.MAX_VALUE.toFloat()

    init {
        // Inflated without a parent, so the root's layout_ attributes are ignored and addView
        // gives it default params.
        val view = LayoutInflater.from(context).inflate(R.layout.fls_ls_progress_bar, null, false)
        val progressBarFill = ViewBindings.findChildViewById<ImageView>(view, R.id.progressBarFill)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressBarFill)))
        // Only checked for presence; the binding does not keep the mask.
        ViewBindings.findChildViewById<ProgressBarMaskView>(view, R.id.progressBarMask)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressBarMask)))
        val root = view as ConstraintLayout
        binding = ProgressBarBinding(root, progressBarFill)
        addView(root)
    }

    fun setProgress(progress: Float) {
        // The new animation starts from currentTranslation, the previous target, so a cancelled
        // animation jumps to its end value.
        animator?.cancel()

        val progressBarFill = binding.progressBarFill

        // First progress update: place the fill fully outside the visible area
        if (progressBarFill.visibility != View.VISIBLE) {
            progressBarFill.visibility = View.VISIBLE
            // Relies on the fill having been measured; a width of 0 makes every translation 0.
            currentTranslation = -progressBarFill.measuredWidth.toFloat()
            progressBarFill.translationX = currentTranslation
        }

        // For example, a width of 200 and progress 0.25 give -200 * 0.75 = -150.
        val targetTranslation = -progressBarFill.measuredWidth * (1f - progress)

        // Exactly 1 is applied at once, with no animation.
        if (progress == 1f) {
            progressBarFill.translationX = targetTranslation
        } else {
            animator = ObjectAnimator.ofFloat(progressBarFill, "translationX", currentTranslation, targetTranslation).apply {
                addListener(animatorListener)
                start()
            }
        }

        currentTranslation = targetTranslation
    }
}
