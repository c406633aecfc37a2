package talbevio

import com.ixtenix.felis.ads.FullScreenAds

/**
 * Adds a news id lookup to the full-screen ads contract; the id may be null.
 */
interface TalbeVioAds : FullScreenAds {

    fun getNewsId(): String?

    /** The image of the engine's manual news button, null while no news is loaded. */
    fun getButtonImage(): String?

    /** Loads ahead of the open; [onLoad] gets the button image. */
    fun preload(onLoad: (String?) -> Unit, onFail: () -> Unit) = load2({ onLoad(getButtonImage()) }, onFail)

    /** Loads before an open; only a loaded ad calls [onLoad], no fill ends quietly. */
    fun load(onLoad: () -> Unit) = load2(onLoad) {}

    /** Shows the ad; [onClose] follows the close, or a failed show. */
    fun show(onShow: (String) -> Unit, onClose: () -> Unit): Boolean =
        show(onShow, { _, _ -> onClose() }, { onClose() })
}
