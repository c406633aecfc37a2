package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import sdk.util.ListFactory;
import nb.AdsPlacement;
import vc.OptionalPlugin;

/**
 * Supplies an OptionalPlugin. The candidate array is empty, so the loop below loads nothing.
 */
public final class SingleAnalyticsProvider implements li.c_2<OptionalPlugin> {

    public final li.d_2 contextProvider;


    public SingleAnalyticsProvider(final ListFactory listFactory,
                                   final li.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public OptionalPlugin get() {
        final Context context = (Context) contextProvider.a;
        Iterator iterator;
        try {
            // Any failure while building the candidates is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new OptionalPlugin[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = j1.l_2.d(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // Finding more than one implementation is an error naming OptionalPlugin, not a choice
        // between them.
        if (list.size() > 1) {
            throw new IllegalStateException(androidx.activity.b_2.e(OptionalPlugin.class,
                    new StringBuilder("Multiple implementations available when expecting only one for: '"), '\''));
        }
        return (OptionalPlugin) ni.o_2.S(list);
    }
}
