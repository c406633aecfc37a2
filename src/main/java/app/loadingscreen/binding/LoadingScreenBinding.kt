package app.loadingscreen.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtenix.felis.loadingscreen.core.ui.OutlineTextView
import com.ixtenix.talkingtomfriendsworld.cc.R

/** The views of layout fls_ls_loading_screen. */
internal class LoadingScreenBinding(
    val root: ConstraintLayout,
    val imgBackground: ImageView,
    val imgLogo: ImageView,
    val imgGpid: ImageView,
    val imgAge: ImageView,
    val progressBar: com.ixtenix.felis.loadingscreen.core.ui.ProgressBarView,
    val outlineTxt: OutlineTextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoadingScreenBinding {
            val view = inflater.inflate(R.layout.fls_ls_loading_screen, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): LoadingScreenBinding = LoadingScreenBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.imgBackground),
            view.findViewById(R.id.imgLogo),
            view.findViewById(R.id.imgGpid),
            view.findViewById(R.id.imgAge),
            view.findViewById(R.id.progressBar),
            view.findViewById(R.id.outlineTxt),
        )
    }
}
