package app.promo

import kotlinx.coroutines.CoroutineScope

/** After manual news closes: loads the TalbeVio inventory again, which sends its button image. */
class TalbeVioCoroutine(private val owner: PromoNewsBindingImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadTalbeVioIfEnabledAndNotifyEngine()
    }
}
