package app.providers;

import android.content.Context;

import com.ixtenix.compliance.api.Compliance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import nb.AdsPlacement;
import compliance.bridge.ComplianceFacade;
import t9.FallbackCompliance;

/**
 * Supplies Compliance: the one ComplianceFacade loaded with the context, or FallbackCompliance
 * when nothing is found.
 */
public final class ComplianceProvider implements li.c_2<Compliance> {

    public final li.d_2 contextProvider;


    public ComplianceProvider(final li.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public Compliance get() {
        final Context context = (Context) contextProvider.a;
        Iterator iterator;
        try {
            iterator = Arrays.asList(new Compliance[]{new ComplianceFacade()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = j1.l_2.d(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // Finding more than one implementation is an error naming Compliance, not a choice between
        // them.
        if (list.size() > 1) {
            throw new IllegalStateException(androidx.activity.b_2.e(Compliance.class,
                    new StringBuilder("Multiple implementations available when expecting only one for: '"), '\''));
        }
        Compliance compliance = (Compliance) ni.o_2.S(list);
        // A null result falls back to FallbackCompliance, so callers always get a non-null
        // Compliance.
        return compliance == null ? new FallbackCompliance(context) : compliance;
    }
}
