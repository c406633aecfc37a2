package app.device

import android.content.Context
import app.ads.DeferredAction
import java.lang.ref.WeakReference

/** The device's memory, read through a context that is not kept alive by this holder. */
class MemoryProvider(context: Context) {
    val contextRef: WeakReference<Context> = WeakReference(context)

    /** The device's total memory in MiB. */
    fun totalMemoryMb(): Int = DeferredAction(1, this).invoke() as Int
}
