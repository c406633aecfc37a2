package com.ixtenix.felis.ads.nat

/**
 * The native ad inventory; it is only preloaded here, its views are drawn by the SDK.
 */
interface NativeAd {

    fun load(onLoad: () -> Unit, onFail: () -> Unit)

    /** The callbacks that a caller leaves out. */
    object DefaultImpls {
        @JvmStatic
        fun createNativeLoader(): () -> Unit = {}

        @JvmStatic
        fun createLoader(): () -> Unit = {}
    }
}
