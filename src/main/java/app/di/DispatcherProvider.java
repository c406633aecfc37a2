/*
 * Supplies the core component's default coroutine dispatcher and checks that it is non-null before
 * returning it; SingletonHolder shares one stateless provider.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;


public final class DispatcherProvider implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        CoroutineDispatcher dispatcher = core.CoreComponent.Companion.getInstance().getDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    public static final class SingletonHolder {
        public static final DispatcherProvider instance = new DispatcherProvider();
    }
}
