package activity

import com.ixtenix.engine.gamewall.data.GameWallIconData
import com.ixtenix.felis.ads.FullScreenAds
import com.ixtenix.inventory.api.core.AdIconData

/**
 * Adds ad icon lookup to full-screen ads. A null result is allowed.
 */
interface FullScreenAdsWithIcons : FullScreenAds {
    fun getAdIcons(): List<AdIconData>?

    /**
     * Loads the icon ads; [onLoaded] gets the icons the loaded ad holds (none when it holds no
     * icons), [onFail] is called when the load fails.
     */
    fun load2(onLoaded: (List<GameWallIconData>) -> Unit, onFail: () -> Unit) = load2(
        onLoad = { onLoaded(getAdIcons().orEmpty().map { GameWallIconData(it.id, it.imageUrl.orEmpty(), it.id) }) },
        onFail = onFail
    )

    /**
     * Opens the icon ad the user picked: [onClicked] once it is up, [onClosed] when it is closed
     * or could not be opened. Returns false when nothing can be shown now.
     */
    fun show(onShow: (String) -> Unit = {}, onClosed: () -> Unit, onClicked: () -> Unit): Boolean = show(
        onShow = { id -> onShow(id); onClicked() },
        onClose = { _, _ -> onClosed() },
        onFail = { onClosed() }
    )
}
