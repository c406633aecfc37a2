/*
 * Returns the application-wide coroutine scope from the core component instance on every call;
 * SingletonHolder exposes one shared provider under both instance and INSTANCE.
 */
package app.di;

import dagger.internal.Factory;

public final class AppScopeProvider implements Factory<kotlinx.coroutines.CoroutineScope> {
    @Override
    public kotlinx.coroutines.CoroutineScope get() {
        return core.CoreComponent.Companion.getInstance().getAppScope();
    }

    public static final class SingletonHolder {
        public static final AppScopeProvider instance = new AppScopeProvider();

        public static final AppScopeProvider INSTANCE = instance;
    }
}
