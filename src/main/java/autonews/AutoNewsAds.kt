package autonews

import com.ixtenix.felis.ads.FullScreenAds

/** The auto news full-screen ads: news opened by the game on its own. */
interface AutoNewsAds : FullScreenAds {

    /** Loads ahead of the open; [onLoad] / [onFail] tell the engine whether news is ready. */
    fun preload(onLoad: () -> Unit, onFail: () -> Unit) = load2(onLoad, onFail)

    /** Loads before an open; only a loaded ad calls [onLoad], no fill ends quietly. */
    fun load(onLoad: () -> Unit) = load2(onLoad) {}

    /** Shows the ad; [onClose] follows the close, or a failed show. */
    fun show(onShow: (String) -> Unit, onClose: () -> Unit): Boolean =
        show(onShow, { _, _ -> onClose() }, { onClose() })
}
