package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import nb.AdsPlacement;
import oc.SinglePlugin;
import qc.SinglePluginImpl;

/**
 * Supplies the one SinglePlugin, SinglePluginImpl, after loading it with the context.
 */
public final class SingleComplianceProvider implements li.c_2<SinglePlugin> {

    public final li.d_2 contextProvider;


    public SingleComplianceProvider(final li.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public SinglePlugin get() {
        final Context context = (Context) contextProvider.a;
        Iterator iterator;
        try {
            // A fixed one-element list replaces discovery. Any failure while building it is
            // rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new SinglePlugin[]{new SinglePluginImpl()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = j1.l_2.d(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // Finding more than one implementation is an error naming SinglePlugin, not a choice
        // between them.
        if (list.size() > 1) {
            throw new IllegalStateException(androidx.activity.b_2.e(SinglePlugin.class,
                    new StringBuilder("Multiple implementations available when expecting only one for: '"), '\''));
        }
        return (SinglePlugin) ni.o_2.S(list);
    }
}
