/*
 * Runs when a rewarded ad closes: it records REWARDED_CLOSED, sends the engine a success result
 * carrying the reward flag, then logs a rewarded-video impression to analytics.
 */
package app.ads;

import appstate.AppStateTracker;

import com.ixtenix.engine.inventory.InventoryResult;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import tracking.EventType;
import tracking.TrackingEvent;

public final class RewardedClosedLambda implements Function2 {
    public final FelisInventoryBinding owner;

    public RewardedClosedLambda(FelisInventoryBinding owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object id, Object rewarded) {
        String providerId = (String) id;
        Boolean rewarded2  = (Boolean) rewarded;
        FelisInventoryBinding this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        this$0.appStateMetadataTracker.track(AppStateTracker.AppState.REWARDED_CLOSED);
        // The reward Boolean is passed through as the third field without a null check, so it may
        // be null here.
        InventoryResult inventoryResult = new InventoryResult("success", providerId, rewarded2);
        this$0.engineMessenger.sendMessage("NativeInterface", "_OnRewardedAdClosed", this$0.jsonParser.toJson(InventoryResult.class, inventoryResult));
        // This is logged on every close with quantity "1", whether or not the flag is true, and
        // only after the engine message is sent.
        this$0.analytics.logEvent(new TrackingEvent.Custom(EventType.REWARDED_VIDEO_IMPRESSION, "rewarded_video_view", MapsKt.mapOf(new Pair<>("af_quantity", "1")), null));
        return Unit.INSTANCE;
    }
}
