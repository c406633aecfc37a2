/*
 * Produces the single FullScreenAdsBinding for the ad graph in the same way as ImplLoader. Each
 * get creates a RewardedVideoAdController, loads it with the component Context and returns it, and
 * AdsGraph's DoubleCheck wrapper limits this to once per graph.
 */
package ads.inventory;

import android.content.Context;

import app.ads2.FullScreenAdsBinding;

import dagger.internal.Provider;

import placement.AdsPlacement;

import kotlin.collections.CollectionsKt;

import app.rewarded.RewardedVideoAdController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class SecondaryImplLoader implements Provider<FullScreenAdsBinding> {

    public final AdsGraph.ContextProvider contextProvider;

    public SecondaryImplLoader(AdsGraph.ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FullScreenAdsBinding get() {
        Context context = (Context) this.contextProvider.get();
        Defaults.DEFAULT.getClass();
        Iterator iterator;
        try {
            iterator = Arrays.asList(new FullScreenAdsBinding[]{new RewardedVideoAdController()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        ArrayList list = new ArrayList();

        while (iterator.hasNext()) {
            AdsPlacement placement = (AdsPlacement) iterator.next();
            // The controller is loaded before it is returned, so callers never receive an unloaded
            // binding from this provider.
            placement.load(context);
            list.add(placement);
        }

        // Two or more candidates cause IllegalStateException; zero makes CollectionsKt.single
        // throw NoSuchElementException, so the caller always gets exactly one object or an
        // exception.
        if (list.size() > 1) {
            throw new IllegalStateException("Multiple implementations available when expecting only one for: '"
                    + FullScreenAdsBinding.class.getName() + '\'');
        }
        return (FullScreenAdsBinding) (AdsPlacement) CollectionsKt.single(list);
    }
}
