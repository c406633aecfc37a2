package app.providers;

import qa.Component;
import qa.DefaultComponent;
import dagger.internal.Factory;

/**
 * Every call returns the shared DefaultComponent.INSTANCE. Nothing is created per call.
 */
public final class DefaultProvider implements Factory<Component> {

    @Override
    public Component get() {
        return DefaultComponent.INSTANCE;
    }


    public static final class SingletonHolder {

        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }
}
