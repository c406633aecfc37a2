package com.ixtenix.felis.ads.dreambubble

import android.view.ViewGroup

/**
 * The dream bubble inventory: a small ad shown in a container of the game screen.
 */
interface DreamBubble {

    fun load(onLoad: () -> Unit, onFail: () -> Unit)

    fun show(container: ViewGroup, onShow: () -> Unit, onShowFail: () -> Unit)

    fun hide()
}
