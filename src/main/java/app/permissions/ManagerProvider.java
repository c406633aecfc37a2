/*
 * Dagger factory that returns a new PermissionsManager on every get. The nested holder exposes one
 * shared factory under both instance and INSTANCE.
 */
package app.permissions;

import dagger.internal.Factory;

public final class ManagerProvider implements Factory<PermissionsManager> {

    public static final class InstanceHolder {
        public static final ManagerProvider instance = new ManagerProvider();

        public static final ManagerProvider INSTANCE = instance;
    }

    @Override
    public PermissionsManager get() {
        return new PermissionsManager();
    }
}
