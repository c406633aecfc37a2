package app.di;

import androidx.core.view.f1_2;

public final class DispatcherProvider implements inject.Provider<kotlinx.coroutines.e_2> {
    @Override
    public kotlinx.coroutines.e_2 get() {
        // Provides the default dispatcher. MainDispatcherProvider supplies the main dispatcher
        // under the same type.
        kotlinx.coroutines.e_2 dispatcher = core.CoreComponent.Companion.getInstance().getDefaultDispatcher();
        f1_2.j(dispatcher);
        return dispatcher;
    }

    public static final class SingletonHolder {
        public static final DispatcherProvider instance = new DispatcherProvider();
    }
}
