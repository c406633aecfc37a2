package compliance.model

import com.ixtenix.compliance.api.callbacks.CollectionListener

/**
 * The caller of one preference collection: told once when it is over. auth is the sign-in flow
 * that asked for it, if any; when the subject refuses PIPL consent that flow is closed.
 */
class CollectionOptions(
    private val listener: CollectionListener?,
    var auth: Any? = listener,
) {
    private var notified = false

    fun notifyCompleted() {
        if (notified) return
        notified = true
        listener?.onCollectionCompleted()
    }
}
