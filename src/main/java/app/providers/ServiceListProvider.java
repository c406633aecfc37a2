/*
 * Supplies the list of ListPlugin instances, each loaded with the context before being added. The
 * candidate array is empty, so the loop never runs and every get returns a new, empty ArrayList.
 */
package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import placement.AdsPlacement;
import pc.ListPlugin;
import dagger.internal.Factory;

public final class ServiceListProvider implements Factory<List<ListPlugin>> {

    public final Factory contextProvider;


    public ServiceListProvider(final Factory contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public List<ListPlugin> get() {
        final Context context = (Context) contextProvider.get();
        Iterator iterator;
        try {
            // A failure building the candidates is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new ListPlugin[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // Callers receive a fresh mutable list on each get.
        return list;
    }
}
