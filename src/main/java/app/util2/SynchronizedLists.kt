/*
 * Both helpers lock on the list itself. Iteration walks a copy made under the lock, so block runs
 * without holding it.
 */
package app.util2

inline fun <T> List<T>.forEachSynchronized(block: (T) -> Unit) =
    synchronized(this) {
        ArrayList(this)
    }.forEach(block)


inline fun <T> MutableList<T>.addSynchronized(element: T, checkForDuplicates: Boolean = true) =
    synchronized(this) {
        if (!checkForDuplicates || !contains(element))
            add(element)
    }
