package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import nb.AdsPlacement;
import pc.ListPlugin;

/**
 * Returns the ListPlugin implementations, each loaded with the context first. The candidate array
 * is empty, so nothing is loaded.
 */
public final class ServiceListProvider implements li.c_2<List<ListPlugin>> {

    public final li.d_2 contextProvider;


    public ServiceListProvider(final li.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public List<ListPlugin> get() {
        final Context context = (Context) contextProvider.a;
        Iterator iterator;
        try {
            // Any failure while building the candidates is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new ListPlugin[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = j1.l_2.d(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        return list;
    }
}
