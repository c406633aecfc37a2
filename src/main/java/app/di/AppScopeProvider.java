package app.di;

import dagger.internal.Factory;

public final class AppScopeProvider implements Factory<scope.Scope> {
    @Override
    public scope.Scope get() {
        return core.CoreComponent.Companion.getInstance().getAppScope();
    }

    /**
     * The JVM creates this instance once, when the holder class is first used.
     */
    public static final class SingletonHolder {
        public static final AppScopeProvider instance = new AppScopeProvider();
    }
}
