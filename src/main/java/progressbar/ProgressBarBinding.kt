package progressbar

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of layout fls_ls_progress_bar that the progress bar moves. */
class ProgressBarBinding(
    val root: ConstraintLayout,
    val progressBarFill: ImageView,
)
