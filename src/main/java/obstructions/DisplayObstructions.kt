package obstructions

import adconfig.ObstructionArea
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

    data class SafeArea(val top: Int, val bottom: Int, val left: Int, val right: Int)

    /**
     * Pairs a safe area with the obstruction areas it was computed from, so collectors always see
     * both together.
     */
    data class DetailedObstructions(val safeArea: SafeArea, val obstructionAreas: List<ObstructionArea>)

}
