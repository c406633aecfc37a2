/*
 * Ignores both arguments, logs SetNewsClosed as true, clears the owner's TalbeVio image with null,
 * then launches TalbeVioCoroutine on the owner's scope.
 */
package app.promo

import kotlinx.coroutines.launch

class NewsClosedSetListener(private val owner: PromoNewsBindingImpl) :
    Function2<String, Boolean, Unit> {

    override fun invoke(ignored0: String, ignored1: Boolean) {
        owner.engineMessenger.log("PromoNewsPlugin", "SetNewsClosed", "true")
        owner.updateTalbeVioImage(null)
        owner.scope.launch(block = TalbeVioCoroutine(owner))
    }
}
