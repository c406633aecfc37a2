package app.di;

import androidx.core.view.f1_2;

import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;

public final class ConnectivityProvider implements inject.Provider<ConnectivityObserver> {
    @Override
    public ConnectivityObserver get() {
        // The observer is reached through the networking object on every call. This provider keeps
        // no reference to it.
        ConnectivityObserver observer = locator.CoreLocator.getNetworking().getConnectivityObserver();
        f1_2.j(observer);
        return observer;
    }

    public static final class SingletonHolder {
        public static final ConnectivityProvider instance = new ConnectivityProvider();
    }
}
