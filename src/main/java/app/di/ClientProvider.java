package app.di;

import androidx.core.view.f1_2;

public final class ClientProvider implements inject.Provider<client.Client> {
    @Override
    public client.Client get() {
        core.CoreComponent component = locator.CoreLocator.component;
        // Reads CoreLocator.component directly. A ClassCastException results if that component is
        // not a CoreComponentImpl.
        client.Client clientInstance = (client.Client) ((core.CoreComponentImpl) component).clientProvider.get();
        f1_2.j(clientInstance);
        return clientInstance;
    }

    public static final class SingletonHolder {
        public static final ClientProvider instance = new ClientProvider();
    }
}
