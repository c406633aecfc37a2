/*
 * Handles two jobs chosen by kind and returns Unit for both. Kind 0 reports the permission in
 * first with the state in second to the listener argument, with flag false. Any other kind
 * receives an Activity and reports an automatic sign-in failure to the authentication core held in
 * first.
 */
package app.permissions;

import android.app.Activity;

import authentication.core.AuthenticationCore;
import com.ixtenix.felis.permissions.Permission;
import com.ixtenix.felis.permissions.PermissionRequester;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import signin.SignInFailure;
import signin.SignInMode;

public final class SignInLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SignInLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                PermissionRequester.PermissionResultListener permissionResultListener = (PermissionRequester.PermissionResultListener) obj;
                permissionResultListener.onResult(new PermissionRequester.PermissionRequestResult((Permission) first, (PermissionState) second, false));
                return Unit.INSTANCE;
            default:
                Activity activity = (Activity) obj;
                AuthenticationCore authenticationCore = (AuthenticationCore) first;
                // The failure always carries code 1205, this fixed message and
                // SignInMode.AUTOMATIC, whatever activity is passed in.
                authenticationCore.onAuthenticationError(new SignInFailure(1205, "store do not support automatic sign in", SignInMode.AUTOMATIC));
                return Unit.INSTANCE;
        }
    }
}
