/*
 * Runs one of three callbacks, chosen by kind, with target holding the captured object: an
 * ad-event forwarder, an interstitial-failure reporter and a permission-result answer. Callers
 * must pair each kind with the matching target type, because the body casts target without
 * checking it.
 */
package app.ads;

import adevent.AdEvent;

import app.permissions.PermissionState;

import appstate.AppStateTracker;

import com.ixtenix.engine.inventory.InventoryResult;
import com.ixtenix.felis.permissions.Permission;
import com.ixtenix.felis.permissions.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventLambda implements Function1 {
    public final int kind;
    public final Object target;

    public EventLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Any kind other than 0 or 1 falls through to the permission branch.
        switch (kind) {
            case 0:
                AdEvent event = (AdEvent) o;
                FelisInventoryBinding this$0 = (FelisInventoryBinding) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null event is accepted and skipped; only a non-null event's payload reaches
                // the ads handler.
                if (event != null) {
                    this$0.ads.handle(event.payload);
                }
                return Unit.INSTANCE;
            case 1:
                String providerId = (String) o;
                FelisInventoryBinding this$02 = (FelisInventoryBinding) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(providerId, "providerId");
                this$02.appStateMetadataTracker.track(AppStateTracker.AppState.INTERSTITIAL_CLOSED);
                // The engine gets the dialog-cancelled message, with an empty payload, before the
                // close message, so it sees both in that order.
                this$02.engineMessenger.sendMessage("NativeInterface", "_NativeDialogCancelled", "");
                // This is the same close message InterstitialClosedLambda sends, but marked error
                // and with a null third field.
                InventoryResult inventoryResult = new InventoryResult("error", providerId, null);
                this$02.engineMessenger.sendMessage("NativeInterface", "_OnInterstitialAdClosed", this$02.jsonParser.toJson(InventoryResult.class, inventoryResult));
                return Unit.INSTANCE;
            default:
                PermissionRequester.PermissionResultListener it = (PermissionRequester.PermissionResultListener) o;
                PermissionState availableToRequest = PermissionState.AVAILABLE_TO_REQUEST;
                Permission permission = (Permission) target;
                // The listener is answered at once with AVAILABLE_TO_REQUEST and true for the
                // captured permission, without any request being made.
                it.onResult(new PermissionRequester.PermissionRequestResult(permission, availableToRequest, true));
                return Unit.INSTANCE;
        }
    }
}
