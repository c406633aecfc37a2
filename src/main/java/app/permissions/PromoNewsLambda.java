/*
 * Each branch returns Unit, and kind picks the branch. Kind 0 reports the permission in first as
 * NOT_AVAILABLE_TO_REQUEST with flag true. Kind 1 passes its string argument on to the function
 * held in first. Any other kind tells PromoNewsPlugin, through the binding's engine messenger,
 * that news is not ready, and sends "false" to SetNewsReady whatever string arrives.
 */
package app.permissions;

import app.promo.PromoNewsBindingImpl;
import com.ixtenix.felis.permissions.Permission;
import com.ixtenix.felis.permissions.PermissionRequester;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PromoNewsLambda implements Function1 {

    public final int kind;
    public final Object first;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                PermissionRequester.PermissionResultListener permissionResultListener = (PermissionRequester.PermissionResultListener) obj;
                PermissionState permissionState = PermissionState.NOT_AVAILABLE_TO_REQUEST;
                permissionResultListener.onResult(new PermissionRequester.PermissionRequestResult((Permission) first, permissionState, true));
                return Unit.INSTANCE;
            case 1:
                // The argument must be a String for both string branches, or the cast throws
                // ClassCastException.
                String str2 = (String) obj;
                ((Function1) first).invoke(str2);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                ((PromoNewsBindingImpl) first).getEngineMessenger().sendMessage("PromoNewsPlugin", "SetNewsReady", "false");
                return Unit.INSTANCE;
        }
    }

    public PromoNewsLambda(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }
}
