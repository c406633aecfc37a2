package app.promo

import kotlinx.coroutines.CoroutineScope

/** After auto news closes: loads the auto news inventory again and tells the engine if it is ready. */
class AutoNewsCoroutine(private val owner: PromoNewsBindingImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadAutoNewsIfEnabledAndNotifyEngine()
    }
}
