package compliance.core

import android.os.Looper

/** Thread checks of the compliance core: its public calls and UI work belong on the main thread. */
object Threads {
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }
}

/** The same checks under the names the core's classes use. */
object Debug {
    fun check() = Threads.checkMainThread()

    fun assertMainThread() = Threads.checkMainThread()
}
