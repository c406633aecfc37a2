/*
 * Supplies one Compliance: each candidate is loaded with the context, more than one is rejected,
 * and none yields a FallbackCompliance. The candidate array holds just a new ComplianceFacade, so
 * each get loads and returns a fresh facade.
 */
package app.providers;

import android.content.Context;

import com.ixtenix.compliance.api.Compliance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import compliance.bridge.ComplianceFacade;
import com.ixtenix.compliance.api.FallbackCompliance;
import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

public final class ComplianceProvider implements Factory<Compliance> {

    public final Factory contextProvider;


    public ComplianceProvider(final Factory contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public Compliance get() {
        final Context context = (Context) contextProvider.get();
        Iterator iterator;
        try {
            // Any failure building the candidates is rethrown as ServiceConfigurationError, the
            // error type service lookup uses.
            iterator = Arrays.asList(new Compliance[]{new ComplianceFacade()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            Compliance component = (Compliance) iterator.next();
            // load runs before add, so only loaded components are returned.
            component.load(context);
            list.add(component);
        }
        if (list.size() > 1) {
            throw new IllegalStateException("Multiple implementations available when expecting only one for: '"
                    + Compliance.class.getName() + '\'');
        }
        Compliance compliance = (Compliance) CollectionsKt.firstOrNull(list);
        // An empty list makes firstOrNull return null, which selects the fallback built on the
        // same context.
        return compliance == null ? new FallbackCompliance(context) : compliance;
    }
}
