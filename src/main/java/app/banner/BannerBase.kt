/*
 * Base for banners shown inside a host view group. show and hide switch to the main dispatcher,
 * keep the container weakly, and pass its single FrameLayout child to the subclass's attachBanner
 * or detachBanner. show also gives the caller a flow of the container's width and height on each
 * layout pass, and that flow removes its layout listener when collection stops.
 */
package app.banner

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import adconfig.AdConfig
import com.ixtenix.felis.ads.banner.Banner
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

abstract class BannerBase(
    protected val scope: CoroutineScope,
    protected val mainDispatcher: CoroutineDispatcher,
    protected val adConfig: AdConfig?,
    protected val environmentInfo: EnvironmentInfo
) : Banner {

    /**
     * Held weakly so the banner does not keep a removed container alive; getContainer returns null
     * once the container has been collected.
     */
    protected var containerRef: WeakReference<ViewGroup>? = null

    abstract fun attachBanner(adConfig: AdConfig, container: FrameLayout, onClick: ClickCallback)
    abstract fun detachBanner(adConfig: AdConfig)

    override fun show(
        container: ViewGroup,
        sizeUpdate: (Flow<Pair<Int, Int>>?) -> Unit,
        onClick: () -> Unit
    ) {
        scope.launch(mainDispatcher) {
            if (getContainer() != container) {
                containerRef = WeakReference(container)
            }

            // The banner is attached only when the container holds exactly one child and that
            // child is a FrameLayout; otherwise banner is null.
            val banner = getContainer()
                ?.takeIf { it.childCount == 1 }
                ?.getChildAt(0)?.takeIf { it is FrameLayout }
                    as FrameLayout?
            val listener = getContainer()?.let {
                layoutChangesFlow(it)
            }
            // sizeUpdate receives null when the container reference has already been cleared.
            sizeUpdate(listener)
            // With no ad config nothing is attached, although sizeUpdate has still been called.
            if (banner != null && adConfig != null) {
                attachBanner(adConfig, banner, ClickCallback(onClick))
            }
        }
    }

    fun getContainer() = containerRef?.get()

    override fun hide() {
        scope.launch(mainDispatcher) {
            adConfig?.let(this@BannerBase::detachBanner)
        }
    }

    // A view that has not been measured yet reports a width of 0, so the screen width is used instead.
    private fun getBoundingBox(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val width = view.width
        val right = (if (width == 0) environmentInfo.getDisplayInfo().getScreenSize().width else width) + left
        val bottom = view.height + top
        return Rect(left, top, right, bottom)
    }

    private fun layoutChangesFlow(view: View): Flow<Pair<Int, Int>> {
        return channelFlow {
            val listener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                val box = getBoundingBox(v)
                // trySend is used because the layout callback is not a coroutine and cannot
                // suspend.
                trySend(box.width() to box.height())
            }

            view.addOnLayoutChangeListener(listener)

            awaitClose {
                view.removeOnLayoutChangeListener(listener)
            }
        }
    }

    class ClickCallback(val onClick: () -> Unit)
}
