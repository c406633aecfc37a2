/*
 * Supplies the custom interceptors, each loaded with the context before being listed. The
 * candidate array is empty, so the loop body never runs and every get returns a new empty
 * ArrayList.
 */
package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import placement.AdsPlacement;
import qd.CustomInterceptor;
import dagger.internal.Factory;

public final class InterceptorListProvider implements Factory<List<CustomInterceptor>> {

    public final Factory contextProvider;

    public InterceptorListProvider(final Factory contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public List<CustomInterceptor> get() {
        final Context context = (Context) contextProvider.get();
        Iterator iterator;
        try {
            // A failure building the candidates is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new CustomInterceptor[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // OkHttpClientProvider appends these after its four built-in interceptors; an empty list
        // adds none.
        return list;
    }
}
