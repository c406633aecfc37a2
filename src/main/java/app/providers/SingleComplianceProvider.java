package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import nb.AdsPlacement;
import oc.SinglePlugin;
import qc.SinglePluginImpl;
import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

/**
 * Supplies the one SinglePlugin, SinglePluginImpl, after loading it with the context.
 */
public final class SingleComplianceProvider implements Factory<SinglePlugin> {

    public final Factory contextProvider;


    public SingleComplianceProvider(final Factory contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public SinglePlugin get() {
        final Context context = (Context) contextProvider.get();
        Iterator iterator;
        try {
            // A fixed one-element list replaces discovery. Any failure while building it is
            // rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new SinglePlugin[]{new SinglePluginImpl()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // Finding more than one implementation is an error naming SinglePlugin, not a choice
        // between them.
        if (list.size() > 1) {
            throw new IllegalStateException("Multiple implementations available when expecting only one for: '"
                    + SinglePlugin.class.getName() + '\'');
        }
        return (SinglePlugin) CollectionsKt.firstOrNull(list);
    }
}
