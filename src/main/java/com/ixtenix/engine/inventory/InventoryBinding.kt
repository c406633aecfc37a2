package com.ixtenix.engine.inventory

import android.content.res.Configuration

/**
 * The engine's ads plugin, with the promo news and dream bubble parts.
 */
interface InventoryBinding {
    val promoNews: PromoNewsBinding

    interface PromoNewsBinding {
        fun start()

        fun initNews()

        fun openAutoNews()

        fun openTalbeVio()

        fun openTalbeVioOnPlacement(placement: String)

        fun onBackPressed()

        fun onConfigurationChanged(newConfig: Configuration)

        /**
         * The first room scene is where promo news begins, so it is started then.
         */
        fun afterFirstRoomSceneLoad() = start()
    }

    interface DreamBubbleBinding {
        fun openDreamBubble()

        fun closeDreamBubble()

        fun loadDreamBubble()
    }
}
