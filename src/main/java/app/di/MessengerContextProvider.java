package app.di;

import android.content.Context;

import com.ixtenix.felis.loadingscreen.LoadingScreen;

/**
 * Builds a loading-screen binding. Every get() calls LoadingScreenProvider again, so each binding
 * receives a newly created and loaded LoadingScreen.
 */
public final class MessengerContextProvider implements inject.Provider<app.loading.LoadingScreenBindingImpl> {
    public final inject.DelegateProvider messengerProvider;
    public final inject.InstanceHolder contextProvider;
    public final LoadingScreenProvider loadingScreenProvider;

    public MessengerContextProvider(inject.DelegateProvider messengerProvider, inject.InstanceHolder contextProvider, LoadingScreenProvider loadingScreenProvider) {
        this.messengerProvider = messengerProvider;
        this.contextProvider = contextProvider;
        this.loadingScreenProvider = loadingScreenProvider;
    }

    @Override
    public app.loading.LoadingScreenBindingImpl get() {
        // The messenger comes from a delegate provider and is fetched again on every call.
        messenger.EngineMessenger engineMessenger = (messenger.EngineMessenger) messengerProvider.get();
        Context context = (Context) contextProvider.instance;
        LoadingScreen screen = loadingScreenProvider.get();
        return new app.loading.LoadingScreenBindingImpl(engineMessenger, context, screen);
    }
}
