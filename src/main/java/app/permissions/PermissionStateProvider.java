package app.permissions;

import com.ixtenix.felis.permissions.PermissionDialogController;

import inject.ObjectFactory;

public final class PermissionStateProvider implements ObjectFactory<PermissionDialogController> {

    public static final class InstanceHolder {
        public static final PermissionStateProvider instance = new PermissionStateProvider();
    }

    /**
     * Returns a new controller on every call. Any sharing is left to the caller.
     */
    @Override
    public PermissionDialogController get() {
        return new PermissionDialogController();
    }
}
