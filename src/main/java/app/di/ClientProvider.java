package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ClientProvider implements Factory<client.Client> {
    @Override
    public client.Client get() {
        core.CoreComponent component = locator.CoreLocator.component;
        // Reads CoreLocator.component directly. A ClassCastException results if that component is
        // not a CoreComponentImpl.
        client.Client clientInstance = (client.Client) ((core.CoreComponentImpl) component).clientProvider.get();
        Preconditions.checkNotNullFromProvides(clientInstance);
        return clientInstance;
    }

    public static final class SingletonHolder {
        public static final ClientProvider instance = new ClientProvider();
    }
}
