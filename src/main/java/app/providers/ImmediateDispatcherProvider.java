/*
 * Supplies the immediate form of the main dispatcher, which runs work at once when already on the
 * main thread instead of posting it; SingletonHolder shares one factory.
 */
package app.providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImmediateDispatcherProvider implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        final MainCoroutineDispatcher immediateDispatcher = Dispatchers.getMain().getImmediate();
        // Throws NullPointerException on a null dispatcher.
        Preconditions.checkNotNullFromProvides(immediateDispatcher);
        return immediateDispatcher;
    }


    public static final class SingletonHolder {

        public static final ImmediateDispatcherProvider INSTANCE = new ImmediateDispatcherProvider();
    }
}
