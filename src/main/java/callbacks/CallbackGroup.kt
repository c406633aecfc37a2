package callbacks

import app.promo.PromoNewsBindingImpl

/**
 * Callbacks of the promo news that take the failure's placement: [kind] picks the branch and the
 * type [target] must have.
 */
class CallbackGroup(@JvmField val kind: Int, @JvmField val target: Any?) : (String) -> Unit {

    override fun invoke(placement: String) = when (kind) {
        // The auto news ad could not be shown: the legacy news manager serves it instead, as when
        // the ad is not enabled.
        // The same for the manual news.
        1 -> (target as PromoNewsBindingImpl).legacyPromoNewsManager.openTalbeVio()
        2 -> (target as PromoNewsBindingImpl).legacyPromoNewsManager.openAutoNews()
        else -> throw IllegalArgumentException("Unknown callback kind $kind")
    }
}
