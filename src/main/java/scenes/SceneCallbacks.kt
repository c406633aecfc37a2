package scenes

import com.ixtenix.engine.EngineBinding
import com.ixtenix.engine.inventory.InventoryBinding
import com.ixtenix.felis.core.session.Session

/**
 * Session callbacks of the main screen: a new session starts the promo news over again.
 */
class SceneCallbacks(
    val engineBinding: EngineBinding,
    val inventoryBinding: InventoryBinding,
) : Session.NewSessionListener {
    override fun onNewSession() {
        inventoryBinding.promoNews.initNews()
    }
}
