@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import com.ixtenix.felis.share.ShareImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes the generateUriForBitmap state machine. The saved label and result let that call
 * continue after its last suspension point.
 */
internal class GenerateUriForBitmapContinuation(private val shareImpl: ShareImpl, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended state machine
        label = label or Int.MIN_VALUE
        return shareImpl.generateUriForBitmap(null, this)
    }
}
