/*
 * Adds extension members to Coil's ViewSizeResolver. clearPreDrawListener removes a pre-draw
 * listener from the given observer while that observer is alive, and otherwise from the view's
 * current observer.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver
import coil.size.Size
import coil.size.ViewSizeResolver

@get:JvmName(name = "getSize")
public val ViewSizeResolver<*>.size: Size
    get() = throw NullPointerException()

public val ViewSizeResolver<*>.isSuspendable: Boolean get() = true

public fun ViewSizeResolver<*>.clearPreDrawListener(
    observer: ViewTreeObserver,
    preDrawListener: ViewTreeObserver.OnPreDrawListener,
) {
    // Calling methods on a ViewTreeObserver that is no longer alive throws IllegalStateException,
    // so the view's current observer is used instead.
    if (observer.isAlive) {
        observer.removeOnPreDrawListener(preDrawListener)
    } else {
        view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }
}

public suspend fun ViewSizeResolver<*>.awaitSize(): Size {
    return awaitSizeGeneric()
}

public suspend fun <T : View> ViewSizeResolver<T>.awaitSizeGeneric(): Size = throw NullPointerException()
