/*
 * Supplies the connectivity observer taken from the core network accessor on each get(), failing
 * with checkNotNullFromProvides when it is null; one shared provider lives in SingletonHolder.
 */
package app.di;


import com.ixtenix.felis.core.networking.connectivity.ConnectivityObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityProvider implements Factory<ConnectivityObserver> {
    @Override
    public ConnectivityObserver get() {
        ConnectivityObserver observer = core.FelisCore.network().connectivity();
        Preconditions.checkNotNullFromProvides(observer);
        return observer;
    }

    public static final class SingletonHolder {
        public static final ConnectivityProvider instance = new ConnectivityProvider();
    }
}
