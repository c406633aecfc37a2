package adconfig

import com.ixtenix.inventory.api.core.AdIconData

/**
 * The ad SDK facade. `ads.inventory.DefaultAdapterFactory` looks an implementation up among the
 * known SDK entry points; none is built into the app, so every holder of an AdConfig gets null
 * and each ad request ends without fill.
 */
interface AdConfig {

    /** Loads the ad of the inventory that holds this config. */
    fun load()

    /** Shows the loaded ad. */
    fun show()

    /** Starts loading ahead of a show. */
    fun preload()

    /** Drops loaded ads so the next request starts over. */
    fun reset()

    /** Frees the SDK's resources; the config is unusable afterwards. */
    fun release()

    fun loadDreamBubble()

    fun showDreamBubble()

    fun closeDreamBubble()

    /** Icon ads of the game wall grid, null while none are loaded. */
    val icons: List<AdIconData>?

    /** Id of the news creative that the manual news inventory serves, if any. */
    fun getNewsId(): String?

    fun isEnabled(): Boolean
}
