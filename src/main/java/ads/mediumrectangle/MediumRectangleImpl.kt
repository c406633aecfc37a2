package ads.mediumrectangle

import adconfig.AdConfig
import android.app.Activity
import android.view.ViewGroup
import com.ixtenix.felis.ads.mrec.MediumRectangle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards load and show to the optional AdConfig on the main dispatcher; with null callbacks a
 * load fails and a show does nothing.
 */
class MediumRectangleImpl(
    private val scope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val callbacks: AdConfig?,
    private val activity: Activity
) : MediumRectangle {

    override fun load(onLoad: () -> Unit, onFail: () -> Unit) {
        scope.launch(mainDispatcher) {
            callbacks?.let { it.load(); onLoad() } ?: onFail()
        }
    }

    override fun show(container: ViewGroup, onClick: () -> Unit) {
        scope.launch(mainDispatcher) {
            callbacks?.show()
        }
    }
}
