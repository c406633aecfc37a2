/*
 * Does one of two jobs chosen by kind and returns Unit either way. For kind 0, a permission result
 * listener is told the permission is granted. For any other kind, a ConfigState is examined, and
 * only a Fresh state makes the stored grid JSON go to the NativeInterface receiver as a
 * _OnFreshGridDataDownload message.
 */
package app.permissions;

import com.ixtenix.felis.permissions.Permission;
import com.ixtenix.felis.permissions.PermissionRequester;

import engine.LoadingScreenDependencies;
import model.ConfigState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import jsonstore.JsonStorage;
import jsonstore.StorageRequest;

public final class GridDataLambda implements Function1 {
    public final int kind;
    public final Object first;

    public GridDataLambda(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    /**
     * Kind 0 reports the permission in first as GRANTED with flag true. Any other kind reads obj
     * as ConfigState and first as the engine messenger.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                PermissionRequester.PermissionResultListener permissionResultListener = (PermissionRequester.PermissionResultListener) obj;
                PermissionState permissionState = PermissionState.GRANTED;
                permissionResultListener.onResult(new PermissionRequester.PermissionRequestResult((Permission) first, permissionState, true));
                return Unit.INSTANCE;
            default:
                ConfigState configState = (ConfigState) obj;
                LoadingScreenDependencies nativeBridge = (LoadingScreenDependencies) first;
                // Any state other than Fresh sends nothing.
                if (configState instanceof ConfigState.Fresh) {
                    StorageRequest storageRequest = new StorageRequest(2, null);
                    String json = JsonStorage.read(storageRequest);
                    // When storage has no value, an empty JSON object is sent, so the receiver
                    // still gets a JSON object rather than null.
                    if (json == null) {
                        json = "{}";
                    }
                    nativeBridge.sendMessage("NativeInterface", "_OnFreshGridDataDownload", json);
                }
                return Unit.INSTANCE;
        }
    }
}
