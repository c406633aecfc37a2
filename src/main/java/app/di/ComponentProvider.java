/*
 * Supplies the `AdsProvider` for an activity by looking it up in `AdsEventBus`'s activity-scoped
 * cache, creating it through an `ActivityFactory` when the lookup finds none. A null activity or a
 * null result throws. `ActivityComponent` further caches the result per component.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import ads.inventory.FullScreenAdsModule;
import app.ads3.AdsEventBus;
import app.ads3.AdsProvider;
import app.factories.ActivityFactory;
import coreutil.ActivityScopedCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentProvider implements Factory<AdsProvider> {
    public final Factory activityHolder;

    public ComponentProvider(Factory activityProvider) {
        this.activityHolder = activityProvider;
    }

    @Override
    public final AdsProvider get() {
        // The cast fails with `ClassCastException` if the injected factory yields something other
        // than a `FragmentActivity`.
        FragmentActivity fragmentActivity = (FragmentActivity) this.activityHolder.get();
        Injector.Companion companion = Injector.Companion;
        companion.getClass();
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        ActivityScopedCache<FullScreenAdsModule> adsCache = AdsEventBus.adsEventBus;
        ActivityFactory activityFactory = new ActivityFactory(fragmentActivity, 1);
        // The `getOrCreate` call is keyed by this activity, so repeated calls for it reach the
        // same cached entry rather than a new one.
        AdsProvider adsProvider = AdsEventBus.adsEventBus.getOrCreate(fragmentActivity, activityFactory).get();
        // Throws `NullPointerException` if the cached entry yields null.
        Preconditions.checkNotNullFromProvides(adsProvider);
        return adsProvider;
    }
}
