package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import nb.AdsPlacement;
import qd.CustomInterceptor;

/**
 * Supplies the interceptors that OkHttpClientProvider adds after its fixed four. The candidate
 * array is empty, so none are loaded.
 */
public final class InterceptorListProvider implements li.c_2<List<CustomInterceptor>> {

    public final li.d_2 contextProvider;

    public InterceptorListProvider(final li.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public List<CustomInterceptor> get() {
        final Context context = (Context) contextProvider.a;
        Iterator iterator;
        try {
            // Any failure while building the candidates is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new CustomInterceptor[0]).iterator();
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
