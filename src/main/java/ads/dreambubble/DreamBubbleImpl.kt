/*
 * Bridges the DreamBubble interface to an optional AdConfig, launching each load, show and hide as
 * a coroutine in the given scope. Load and show report failure when no AdConfig was given. Show
 * keeps its container only weakly and shows the bubble only when that container holds exactly one
 * FrameLayout child.
 */
package ads.dreambubble

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixtenix.felis.ads.dreambubble.DreamBubble
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import adconfig.AdConfig
import java.lang.ref.WeakReference

class DreamBubbleImpl(
    private val scope: CoroutineScope,
    private val bubble: AdConfig?,
    @SuppressLint("StaticFieldLeak")
    private val activity: Activity
) : DreamBubble {

    /**
     * Replaced only when show receives a different container, or after the old one was collected.
     */
    private var containerRef: WeakReference<ViewGroup>? = null

    override fun load(onLoad: () -> Unit, onFail: () -> Unit) {
        // onLoad runs after loadDreamBubble returns; onFail only when there is no AdConfig.
        scope.launch { bubble?.let { it.loadDreamBubble(); onLoad() } ?: onFail() }
    }

    override fun show(container: ViewGroup, onShow: () -> Unit, onShowFail: () -> Unit) {
        scope.launch {
            if (container != containerRef?.get()) {
                containerRef = WeakReference(container)
            }
            // The bubble is only shown when the container wraps exactly one FrameLayout
            val wrappedContainerRef =
                containerRef?.get()
                    ?.takeIf { it.childCount == 1 }
                    ?.getChildAt(0) as? FrameLayout

            // Nothing to show it in, or no ad SDK: the show fails.
            wrappedContainerRef?.let { bubble?.let { it.showDreamBubble(); onShow() } } ?: onShowFail()
        }
    }

    override fun hide() {
        // Without an AdConfig this does nothing.
        scope.launch { bubble?.closeDreamBubble() }
    }
}
