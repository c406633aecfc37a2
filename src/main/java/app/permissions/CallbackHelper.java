/*
 * Two static helpers: one casts any object to an OnBackInvokedCallback, the other reads the
 * "pendingRequest" entry of a saved-state bundle as a PermissionRequest using the typed
 * getParcelable overload.
 */
package app.permissions;

import android.os.Bundle;
import android.window.OnBackInvokedCallback;

import com.ixtenix.felis.permissions.PermissionRequester;

public final class CallbackHelper {
    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Object getPendingRequest(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("pendingRequest",
                PermissionRequester.PermissionRequest.class);
    }
}
