package start

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and lets background work finish) until [done] gives a value. */
fun <T> settle(done: () -> T?): T? {
    for (i in 0 until 100) {
        done()?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    return done()
}
