package app.providers;

import antiaddiction.AntiAddiction;
import core.CoreComponent;
import core.CoreComponentImpl;
import dagger.internal.Factory;

/**
 * Every call returns the app component's one AntiAddiction. Nothing is created per call.
 */
public final class DefaultProvider implements Factory<AntiAddiction> {

    @Override
    public AntiAddiction get() {
        return ((CoreComponentImpl) CoreComponent.get()).antiAddictionProvider.get();
    }


    public static final class SingletonHolder {

        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }
}
