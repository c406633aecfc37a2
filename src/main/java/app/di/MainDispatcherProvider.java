package app.di;

import androidx.core.view.f1_2;

public final class MainDispatcherProvider implements inject.Provider<kotlinx.coroutines.e_2> {
    @Override
    public kotlinx.coroutines.e_2 get() {
        // Each get() reads the main dispatcher from the core component again instead of keeping a
        // reference.
        kotlinx.coroutines.e_2 dispatcher = core.CoreComponent.Companion.getInstance().getMainDispatcher();
        f1_2.j(dispatcher);
        return dispatcher;
    }

    public static final class SingletonHolder {
        public static final MainDispatcherProvider instance = new MainDispatcherProvider();
    }
}
