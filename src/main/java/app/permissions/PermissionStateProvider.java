/*
 * Dagger factory that builds a new PermissionDialogController on each get call. The nested holder
 * keeps one shared factory reachable as both instance and INSTANCE.
 */
package app.permissions;

import com.ixtenix.felis.permissions.PermissionDialogController;

import dagger.internal.Factory;

public final class PermissionStateProvider implements Factory<PermissionDialogController> {

    public static final class InstanceHolder {
        public static final PermissionStateProvider instance = new PermissionStateProvider();

        public static final PermissionStateProvider INSTANCE = instance;
    }

    @Override
    public PermissionDialogController get() {
        return new PermissionDialogController();
    }
}
