/*
 * Shows a loading overlay inside a host activity. show inflates the layout, attaches it to the
 * loading container and links the age image to navigation. Every lateinit field is set only there,
 * so show must run before any member other than load.
 */
package app.loadingscreen.china

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.loadingscreen.binding.LoadingScreenBinding
import app.loadingscreen.text.OutlineTextHelper
import com.ixtenix.felis.loadingscreen.LoadingScreen
import com.ixtenix.talkingtomfriendsworld.cc.R
import kotlinx.coroutines.launch

open class ChinaLoadingScreen : LoadingScreen {

    private lateinit var activity: FragmentActivity
    private lateinit var scope: LifecycleCoroutineScope
    private lateinit var binding: LoadingScreenBinding
    private lateinit var flsMainView: ViewGroup
    private lateinit var flsLoadingScreenView: FrameLayout

    override fun load(arg: Context) {
        // No preloading is needed
    }

    override fun show(activity: FragmentActivity, mainViewId: Int, loadingViewId: Int) {
        this.activity = activity
        scope = activity.lifecycleScope

        // The layout is inflated with no parent and without attaching. It is added to the loading
        // container explicitly once both containers are found.
        binding = LoadingScreenBinding.inflate(LayoutInflater.from(activity), null, false)
        flsMainView = activity.findViewById(mainViewId)
        flsLoadingScreenView = activity.findViewById(loadingViewId)
        flsLoadingScreenView.addView(binding.root)

        binding.imgAge.setOnClickListener(LoadingNavigationClickListener(activity))
    }

    override fun hide() {
        // Hiding the overlay and removing the loading container run in one launched coroutine, so
        // they happen in this order.
        scope.launch {
            binding.root.visibility = View.GONE
            flsMainView.removeView(flsLoadingScreenView)
        }
    }

    override fun setProgress(progress: Float) {
        // Each progress update also makes the logo, the other two images and the bar visible.
        // Until the first update they keep the layout's visibility.
        scope.launch {
            binding.imgLogo.visibility = View.VISIBLE
            binding.imgGpid.visibility = View.VISIBLE
            binding.imgAge.visibility = View.VISIBLE

            binding.progressBar.apply {
                visibility = View.VISIBLE
                setProgress(progress)
            }
        }
    }

    override fun applyBackgroundRatio() {
        // Unlike the other updates, this runs directly instead of being launched on the scope. The
        // ratio string comes from resources.
        val imageView = binding.imgBackground
        val imageParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        imageParams.dimensionRatio = activity.getString(R.string.fls_ls_background_ratio)
        imageView.layoutParams = imageParams
    }

    override fun setProgressText(text: String, outlineSize: Int, outlineColor: Int) {
        scope.launch {
            binding.outlineTxt.apply {
                visibility = View.VISIBLE
                OutlineTextHelper.setText(this, text, outlineSize, outlineColor)
            }
        }
    }
}
