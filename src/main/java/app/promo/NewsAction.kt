package app.promo

import callbacks.CallbackGroup as ShowCallback
import talbevio.TalbeVioAds

internal class NewsAction(
    private val kind: Int,
    private val owner: PromoNewsBindingImpl,
) : () -> Unit {
    override operator fun invoke() {
        // Any kind other than 0 shows the full-screen ad, not only kind 1.
        when (kind) {
            0 -> owner.updateTalbeVioImage(owner.ads.talbeVio.getButtonImage())
            // The first parameter of show() keeps its default value.
            else -> owner.ads.talbeVio.show(
                listener = NewsClosedSetListener(owner),
                onResult = ShowCallback(1, owner),
            )
        }
    }
}

/** Shows the manual news ad: [listener] hears its close, [onResult] a failed show. */
private fun TalbeVioAds.show(onShow: (String) -> Unit = {}, listener: (String, Boolean) -> Unit, onResult: (String) -> Unit) =
    show(onShow, listener, onResult)
