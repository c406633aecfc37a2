/*
 * Supplies the main-thread coroutine dispatcher and rejects null; SingletonHolder keeps one shared
 * instance of this stateless factory.
 */
package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDispatcherProvider implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Throws NullPointerException if getMain returned null, so get never yields null.
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        // Returns Dispatchers.Main unchanged. ImmediateDispatcherProvider returns its immediate variant.
        return mainDispatcher;
    }


    public static final class SingletonHolder {

        /**
         * Created once, on first use of the holder class, by Java class initialization.
         */
        public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();
    }
}
