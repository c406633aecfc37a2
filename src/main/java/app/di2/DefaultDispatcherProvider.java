/*
 * Supplies what the module shares as defaultDispatcher for storage and content work. Each get
 * makes a new limited view, so one shared instance relies on the module's DoubleCheck wrapper.
 */
package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherProvider implements Factory<CoroutineDispatcher> {

    public static final class DefaultDispatcherHolder {
        public static final DefaultDispatcherProvider instance = new DefaultDispatcherProvider();

        public DefaultDispatcherHolder() {
        }
    }

    @Override
    public CoroutineDispatcher get() {
        // Dispatchers.IO limited to 2 parallel tasks.
        return Dispatchers.getIO().limitedParallelism(2);
    }
}
