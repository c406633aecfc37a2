/*
 * Supplies the main coroutine dispatcher from the core component instance and rejects null through
 * checkNotNullFromProvides; SingletonHolder shares the stateless provider.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;


public final class MainDispatcherProvider implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        CoroutineDispatcher dispatcher = core.CoreComponent.Companion.getInstance().getMainDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    public static final class SingletonHolder {
        public static final MainDispatcherProvider instance = new MainDispatcherProvider();
    }
}
