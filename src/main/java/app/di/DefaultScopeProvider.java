/*
 * Returns the core component's default coroutine scope on each call; the provider holds no state,
 * so SingletonHolder shares one instance under two field names.
 */
package app.di;

import dagger.internal.Factory;

public final class DefaultScopeProvider implements Factory<kotlinx.coroutines.CoroutineScope> {
    @Override
    public kotlinx.coroutines.CoroutineScope get() {
        return core.CoreComponent.Companion.getInstance().getDefaultScope();
    }

    public static final class SingletonHolder {
        public static final DefaultScopeProvider instance = new DefaultScopeProvider();

        public static final DefaultScopeProvider INSTANCE = instance;
    }
}
