/*
 * Supplies the main-thread dispatcher given to the coroutine scope's provider, the WebView
 * manager, the advertising-id manager and the analytics tracker.
 */
package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherProvider implements Factory<CoroutineDispatcher> {

    public static final class MainDispatcherHolder {
        public static final MainDispatcherProvider instance = new MainDispatcherProvider();

        public MainDispatcherHolder() {
        }
    }

    @Override
    public CoroutineDispatcher get() {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Throws NullPointerException if Dispatchers.getMain returns null, so no consumer receives
        // null.
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        return mainDispatcher;
    }
}
