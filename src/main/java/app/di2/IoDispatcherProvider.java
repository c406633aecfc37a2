/*
 * Supplies the dispatcher the module gives only to the advertising-id manager. Like its two-task
 * counterpart it borrows Dispatchers.IO threads, and each get returns a new view.
 */
package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherProvider implements Factory<CoroutineDispatcher> {

    public static final class IoDispatcherHolder {
        public static final IoDispatcherProvider instance = new IoDispatcherProvider();

        public IoDispatcherHolder() {
        }
    }

    @Override
    public CoroutineDispatcher get() {
        // Dispatchers.IO limited to 4. DefaultDispatcherProvider instead limits Dispatchers.IO to 2.
        return Dispatchers.getIO().limitedParallelism(4);
    }
}
