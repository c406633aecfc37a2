package obstructions

import coreconfig.ObstructionArea
import android.view.View
import kotlinx.coroutines.flow.StateFlow

interface DisplayObstructions {

    val safeArea: StateFlow<SafeArea>

    val detailedObstructions: StateFlow<DetailedObstructions>

    /**
     * Use this function to attach [DisplayObstructions] to [rootView].
     */
    fun attach(rootView: View)

    fun onAttachedToWindow()

    fun configureWindow()

    /**
     * Prepares the activity's window for the obstructions; call before the content view is set.
     */
    fun initialize() = configureWindow()

    data class SafeArea(@JvmField val top: Int, @JvmField val bottom: Int, @JvmField val left: Int, @JvmField val right: Int)

    /**
     * Pairs a safe area with the obstruction areas it was computed from, so collectors always see
     * both together.
     */
    data class DetailedObstructions(val safeArea: SafeArea, val obstructionAreas: List<ObstructionArea>)

}
