package ads.dreambubble;

import android.app.Activity;

import adconfig.AdConfig;
import ads.inventory.AdsGraph;

import com.ixtenix.felis.ads.dreambubble.DreamBubble;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DreamBubbleImpl on every get(), on the app scope with the optional AdConfig.
 */
public final class DreamBubbleFactory implements Factory<DreamBubble> {

    public final AdsGraph.ScopeProvider scopeProvider;
    public final Provider adConfigProvider;
    public final Provider activityProvider;

    public DreamBubbleFactory(AdsGraph.ScopeProvider scopeProvider, Provider adConfigProvider, Provider activityProvider) {
        this.scopeProvider = scopeProvider;
        this.adConfigProvider = adConfigProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public DreamBubble get() {
        return new DreamBubbleImpl(scopeProvider.get(), (AdConfig) adConfigProvider.get(), (Activity) activityProvider.get());
    }
}
