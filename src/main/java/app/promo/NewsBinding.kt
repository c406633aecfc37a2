package app.promo

import com.ixtenix.engine.inventory.InventoryBinding

interface NewsBinding : InventoryBinding.PromoNewsBinding {
    // no additional properties
}
