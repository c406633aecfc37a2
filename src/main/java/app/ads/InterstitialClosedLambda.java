/*
 * Runs when an interstitial closes normally: it records INTERSTITIAL_CLOSED with the app-state
 * tracker and sends the engine a success result for the provider.
 */
package app.ads;

import appstate.AppStateTracker;

import com.ixtenix.engine.inventory.InventoryResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialClosedLambda implements Function2 {
    public final FelisInventoryBinding owner;

    public InterstitialClosedLambda(FelisInventoryBinding owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object id, Object whoShouldReward) {
        String providerId = (String) id;
        Boolean whoShouldReward2 = (Boolean) whoShouldReward;
        FelisInventoryBinding this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null provider id throws here, before any tracking or message happens.
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        this$0.appStateMetadataTracker.track(AppStateTracker.AppState.INTERSTITIAL_CLOSED);
        // The third field is null: unlike the rewarded path, no reward flag is reported.
        InventoryResult inventoryResult = new InventoryResult("success", providerId, null);
        this$0.engineMessenger.sendMessage("NativeInterface", "_OnInterstitialAdClosed", this$0.jsonParser.toJson(InventoryResult.class, inventoryResult));
        return Unit.INSTANCE;
    }
}
