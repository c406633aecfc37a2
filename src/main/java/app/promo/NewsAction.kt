package app.promo

import callbacks.ShowCallback

internal class NewsAction(
    private val kind: Int,
    private val owner: PromoNewsBindingImpl,
) : () -> Unit {
    override operator fun invoke() {
        // Any kind other than 0 shows the full-screen ad, not only kind 1.
        when (kind) {
            0 -> owner.updateTalbeVioImage(owner.ads.fullScreenAds.e0())
            // The first parameter of show() keeps its default value.
            else -> owner.ads.fullScreenAds.show(
                listener = NewsClosedSetListener(owner),
                onResult = ShowCallback(1, owner),
            )
        }
    }
}
