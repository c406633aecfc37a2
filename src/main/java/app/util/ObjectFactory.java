/*
 * Provider that returns a new Instance on every get; InstanceHolder keeps one shared factory.
 */
package app.util;

import javax.inject.Provider;

public final class ObjectFactory implements Provider<Instance> {
    @Override
    public Instance get() {
        return new Instance();
    }

    public static final class InstanceHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }
}
