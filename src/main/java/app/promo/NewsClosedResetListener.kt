/*
 * Ignores both arguments, logs SetNewsClosed as false through the owner's messenger, then launches
 * AutoNewsCoroutine on the owner's scope.
 */
package app.promo

import kotlinx.coroutines.launch

class NewsClosedResetListener(private val owner: PromoNewsBindingImpl) :
    Function2<String, Boolean, Unit> {

    override fun invoke(ignored0: String, ignored1: Boolean) {
        owner.engineMessenger.log("PromoNewsPlugin", "SetNewsClosed", "false")
        owner.scope.launch(block = AutoNewsCoroutine(owner))
    }
}
