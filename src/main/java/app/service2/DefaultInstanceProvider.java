package app.service2;

public final class DefaultInstanceProvider implements li.c_2<DefaultInstance> {
    @Override
    public final Object get() {
        return new DefaultInstance();
    }

    /**
     * One shared, stateless provider, though each get() still returns a new DefaultInstance.
     */
    public static final class InstanceHolder {
        public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
    }
}
