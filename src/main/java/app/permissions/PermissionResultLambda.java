/*
 * Holds a permission and a state. On invoke it reports them to the given result listener as one
 * PermissionRequestResult with its boolean flag false, then returns Unit.
 */
package app.permissions;

import com.ixtenix.felis.permissions.Permission;
import com.ixtenix.felis.permissions.PermissionRequester;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PermissionResultLambda implements Function1 {

    public final Permission permission;
    public final PermissionState state;

    @Override
    public final Object invoke(Object obj) {
        ((PermissionRequester.PermissionResultListener) obj).onResult(new PermissionRequester.PermissionRequestResult(this.permission, this.state, false));
        return Unit.INSTANCE;
    }

    public PermissionResultLambda(Permission permission, PermissionState state) {
        this.permission = permission;
        this.state = state;
    }
}
