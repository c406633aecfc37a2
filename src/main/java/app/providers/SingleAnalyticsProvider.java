/*
 * Supplies at most one OptionalPlugin: each candidate is loaded with the context, and more than
 * one throws IllegalStateException. The candidate array is empty, so the list stays empty and get
 * returns null.
 */
package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import sdk.util.ListFactory;
import placement.AdsPlacement;
import vc.OptionalPlugin;
import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

public final class SingleAnalyticsProvider implements Factory<OptionalPlugin> {

    public final Factory contextProvider;


    public SingleAnalyticsProvider(final ListFactory listFactory,
                                   final Factory contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public OptionalPlugin get() {
        final Context context = (Context) contextProvider.get();
        Iterator iterator;
        try {
            // A failure building the candidates is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new OptionalPlugin[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // Size 0 or 1 passes; the message names OptionalPlugin's class.
        if (list.size() > 1) {
            throw new IllegalStateException("Multiple implementations available when expecting only one for: '"
                    + OptionalPlugin.class.getName() + '\'');
        }
        // firstOrNull gives null for an empty list; unlike ComplianceProvider there is no
        // fallback, so callers must accept null.
        return (OptionalPlugin) CollectionsKt.firstOrNull(list);
    }
}
