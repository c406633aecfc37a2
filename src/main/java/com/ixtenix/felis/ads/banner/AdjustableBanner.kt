package com.ixtenix.felis.ads.banner

/**
 * A banner whose size follows its container; it is loaded ahead of the show.
 */
interface AdjustableBanner : Banner {

    fun load(onLoad: () -> Unit, onFail: () -> Unit)

    /** The callbacks that a caller leaves out. */
    object DefaultImpls {
        @JvmStatic
        fun loadOnLoadNoOp(): () -> Unit = {}

        @JvmStatic
        fun loadOnFailNoOp(): () -> Unit = {}
    }
}
