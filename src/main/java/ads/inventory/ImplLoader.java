/*
 * Produces the single AdProviderSource for the ad graph. get takes the component Context, loads
 * each candidate placement with it and returns the one loaded instance. The candidate list holds
 * one newly created DefaultAdProviderSource, so each call to get makes and loads a new object.
 * AdsGraph caches the result with DoubleCheck, so this happens once per graph.
 */
package ads.inventory;

import android.content.Context;

import app.session.factory.AdProviderSource;

import dagger.internal.Provider;

import placement.AdsPlacement;

import kotlin.collections.CollectionsKt;

import adsource.DefaultAdProviderSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ImplLoader implements Provider<AdProviderSource> {

    public final AdsGraph.ContextProvider contextProvider;

    public ImplLoader(AdsGraph.ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AdProviderSource get() {
        Context context = (Context) this.contextProvider.get();
        Defaults.DEFAULT.getClass();
        Iterator iterator;
        try {
            iterator = Arrays.asList(new AdProviderSource[]{new DefaultAdProviderSource()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        ArrayList list = new ArrayList();

        while (iterator.hasNext()) {
            AdsPlacement placement = (AdsPlacement) iterator.next();
            // load runs before the placement is collected, so the returned object has already
            // received the context.
            placement.load(context);
            list.add(placement);
        }

        // More than one loaded candidate is rejected with IllegalStateException naming the
        // interface; an empty list makes CollectionsKt.single throw NoSuchElementException
        // instead.
        if (list.size() > 1) {
            throw new IllegalStateException("Multiple implementations available when expecting only one for: '"
                    + AdProviderSource.class.getName() + '\'');
        }
        return (AdProviderSource) (AdsPlacement) CollectionsKt.single(list);
    }
}
