/*
 * Builds a loading screen binding on each get() from three inputs: the engine messenger from its
 * provider, a Context from the context factory, and a loading screen from LoadingScreenProvider.
 */
package app.di;

import android.content.Context;

import com.ixtenix.felis.loadingscreen.LoadingScreen;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessengerContextProvider implements Factory<com.ixtenix.engine.loadingscreen.LoadingScreenBinding> {
    public final Provider messengerProvider;
    public final Factory contextProvider;
    public final LoadingScreenProvider loadingScreenProvider;

    public MessengerContextProvider(Provider messengerProvider, Factory contextProvider, LoadingScreenProvider loadingScreenProvider) {
        this.messengerProvider = messengerProvider;
        this.contextProvider = contextProvider;
        this.loadingScreenProvider = loadingScreenProvider;
    }

    @Override
    public com.ixtenix.engine.loadingscreen.LoadingScreenBinding get() {
        engine.LoadingScreenDependencies engineMessenger = (engine.LoadingScreenDependencies) messengerProvider.get();
        Context context = (Context) contextProvider.get();
        // Each call goes through LoadingScreenProvider.get(), which builds and loads a new loading
        // screen, so every binding gets its own screen rather than a shared one.
        LoadingScreen screen = loadingScreenProvider.get();
        return new app.loading.LoadingScreenBindingImpl(engineMessenger, context, screen);
    }
}
