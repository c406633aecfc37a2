package com.ixtenix.felis.ads.banner

import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow

/**
 * A banner inventory shown in a container view of the host screen.
 */
interface Banner {

    /**
     * Shows the banner in [container]; [sizeUpdate] receives the banner's size changes
     * (width to height), [onClick] is called when the banner is clicked.
     */
    fun show(container: ViewGroup, sizeUpdate: (Flow<Pair<Int, Int>>?) -> Unit, onClick: () -> Unit)

    fun hide()
}
