package app.promo

import com.ixtenix.engine.inventory.InventoryBinding

interface NewsBinding : InventoryBinding.PromoNewsBinding {
    // no additional properties

    /** Stops the news of the activity: an open overlay closes and the news data is let go. */
    fun release()
}
