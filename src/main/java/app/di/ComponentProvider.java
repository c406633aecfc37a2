package app.di;

import androidx.core.view.f1_2;
import androidx.fragment.app.FragmentActivity;

import ads.inventory.FullScreenAdsModule;
import app.ads3.AdsEventBus;
import app.ads3.AdsProvider;
import app.factories.ActivityFactory;
import coreutil.ActivityScopedCache;
import inject.ActivityProvider;

public final class ComponentProvider implements li.c_2<AdsProvider> {
    public final ActivityProvider activityHolder;

    public ComponentProvider(ActivityProvider activityProvider) {
        this.activityHolder = activityProvider;
    }

    @Override
    public final Object get() {
        // The holder's activity must be a FragmentActivity; any other type fails this cast.
        FragmentActivity fragmentActivity = (FragmentActivity) this.activityHolder.activity;
        Injector.Companion companion = Injector.Companion;
        companion.getClass();
        bj.j_2.f(fragmentActivity, "activity");
        ActivityScopedCache<FullScreenAdsModule> adsCache = AdsEventBus.adsEventBus;
        ActivityFactory activityFactory = new ActivityFactory(fragmentActivity, 1);
        // Looked up per activity through the ads event bus. provideCoordinator uses the same
        // lookup and factory argument to reach the splash ad.
        AdsProvider adsProvider = AdsEventBus.adsEventBus.getOrCreate(fragmentActivity, activityFactory).get();
        f1_2.j(adsProvider);
        return adsProvider;
    }
}
