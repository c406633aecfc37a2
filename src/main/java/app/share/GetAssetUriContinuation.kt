@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import com.ixtenix.felis.share.ShareImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetAssetUriContinuation(private val shareImpl: ShareImpl, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended state machine
        label = label or Int.MIN_VALUE
        // Passes null arguments and relies on the saved label and result to continue getAssetUri
        // after its suspension point.
        return shareImpl.getAssetUri(null, null, this)
    }
}
