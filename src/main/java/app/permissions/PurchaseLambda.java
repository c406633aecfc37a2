/*
 * Handles two jobs chosen by kind and returns Unit in both. Kind 0 reads first as a
 * PermissionRequest and second as a PermissionState. It reports that request's permission with
 * that state and flag true to the listener argument. Any other kind reads first as product details
 * and second as a purchase. It maps both through the billing mappers and sends a Purchased event
 * to the event listener argument.
 */
package app.permissions;

import app.billing.BillingMappersKt;
import com.ixtenix.felis.billing.api.Billing;
import com.ixtenix.felis.billing.core.database.Purchase;
import com.ixtenix.felis.billing.core.domain.InAppProductDetails;
import com.ixtenix.felis.permissions.PermissionRequester;

import events.BillingEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PurchaseLambda implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                PermissionRequester.PermissionResultListener permissionResultListener = (PermissionRequester.PermissionResultListener) obj;
                permissionResultListener.onResult(new PermissionRequester.PermissionRequestResult(((PermissionRequester.PermissionRequest) first).permission, (PermissionState) second, true));
                return Unit.INSTANCE;
            default:
                Billing.EventListener eventListener = (Billing.EventListener) obj;
                InAppProductDetails inAppProductDetails = (InAppProductDetails) first;
                Purchase purchase = (Purchase) second;
                // The purchase feeds both parts of the event. The product info is built from the
                // details and the purchase, and the purchase info from the purchase alone.
                eventListener.onEvent(new BillingEvent.Purchased(BillingMappersKt.toProductDetailsInfo(inAppProductDetails, purchase), BillingMappersKt.toPurchaseInfo(purchase)));
                return Unit.INSTANCE;
        }
    }

    public PurchaseLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
