/*
 * Finds SystemFeature implementations through ServiceLoader with SystemFeature's class loader,
 * loads each with the context and returns them in discovery order.
 */
package app.providers;

import android.content.Context;

import com.ixtenix.felis.core.info.systemfeature.SystemFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import placement.AdsPlacement;
import dagger.internal.Factory;

public final class SystemFeatureProvider implements Factory<List<SystemFeature>> {

    public final Factory contextProvider;


    public SystemFeatureProvider(final Factory contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public List<SystemFeature> get() {
        final Context context = (Context) contextProvider.get();
        // A new ServiceLoader per get instantiates providers afresh as the iterator advances; a
        // bad service entry surfaces as ServiceConfigurationError from hasNext or next.
        Iterator iterator = ServiceLoader.load(SystemFeature.class, SystemFeature.class.getClassLoader()).iterator();
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // With no registered implementations the list is empty.
        return list;
    }
}
