/*
 * Returns a new `DefaultInstance` on every `get()`; `InstanceHolder` keeps one shared factory.
 */
package app.service2;

public final class DefaultInstanceProvider implements dagger.internal.Factory<DefaultInstance> {
    @Override
    public final DefaultInstance get() {
        return new DefaultInstance();
    }

    public static final class InstanceHolder {
        public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
    }
}
