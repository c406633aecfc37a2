/*
 * Runs a news action picked by kind: 0 clears the TalbeVio image, and any other kind sets up the
 * news once, then opens TalbeVio on every later call.
 */
package app.promo

import kotlinx.coroutines.launch

internal class NewsLaunchAction(
    private val kind: Int,
    private val owner: PromoNewsBindingImpl,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> owner.updateTalbeVioImage(null)
            else -> if (!owner.newsInitialized.getAndSet(true)) {
                owner.legacyPromoNewsManager.initNews()
                owner.updateTalbeVioImage(null)
                owner.scope.launch {
                    owner.onNewsInitialized()
                }
            } else {
                owner.legacyPromoNewsManager.openTalbeVio()
            }
        }
    }
}
