package com.ixtenix.felis.ads.mrec

import android.view.ViewGroup

/**
 * The medium rectangle (MREC) inventory.
 */
interface MediumRectangle {

    fun load(onLoad: () -> Unit, onFail: () -> Unit)

    fun show(container: ViewGroup, onClick: () -> Unit)

    /** The callbacks that a caller leaves out. */
    object DefaultImpls {
        @JvmStatic
        fun createMrecBinder(): () -> Unit = {}

        @JvmStatic
        fun createNativeBinder(): () -> Unit = {}

        @JvmStatic
        fun createBannerBinder(): () -> Unit = {}
    }
}
