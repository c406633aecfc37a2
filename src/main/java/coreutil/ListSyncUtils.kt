@file:JvmName("ListSyncUtils")
package coreutil


        fun <T> MutableList<T>.forEachSynchronized(action: (T) -> Unit) {
            // Copies under the lock so that action runs outside it. This lets action change the
            // list without deadlock or ConcurrentModificationException.
            val list = synchronized(this) {
                this.toMutableList()
            }
            list.forEach { action(it) }
        }

        /**
         * Adds [value] to the list; when [weak] is true, a value already in the list is not added again.
         */
        fun <T> MutableList<T>.addSynchronized(value: T, weak: Boolean = true) {
            synchronized(this) {
                if (!weak || !contains(value)) {
                    add(value)
                }
            }
        }

        fun <T> MutableList<T>.removeSynchronized(value: T) {
            synchronized(this) {
                remove(value)
            }
        }
