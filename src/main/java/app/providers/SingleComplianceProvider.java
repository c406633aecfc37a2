/*
 * Runs the same one-candidate check as ComplianceProvider, except that an empty list returns null
 * instead of a fallback. The array holds one new ComplianceFacade per get, so the list ends with
 * at most that one entry.
 */
package app.providers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import placement.AdsPlacement;
import com.ixtenix.compliance.api.Compliance;
import compliance.bridge.ComplianceFacade;
import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

/**
 * Supplies the one Compliance, ComplianceFacade, after loading it with the context.
 */
public final class SingleComplianceProvider implements Factory<Compliance> {

    public final Factory contextProvider;


    public SingleComplianceProvider(final Factory contextProvider) {
        this.contextProvider = contextProvider;
    }


    @Override
    public Compliance get() {
        final Context context = (Context) contextProvider.get();
        Iterator iterator;
        try {
            // A failure building the candidates is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new Compliance[]{new ComplianceFacade()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            AdsPlacement component = (AdsPlacement) iterator.next();
            component.load(context);
            list.add(component);
        }
        // One candidate gives size 1, so this check passes; more candidates would throw
        // IllegalStateException naming Compliance.
        if (list.size() > 1) {
            throw new IllegalStateException("Multiple implementations available when expecting only one for: '"
                    + Compliance.class.getName() + '\'');
        }
        // Only an empty candidate list makes this null.
        return (Compliance) CollectionsKt.firstOrNull(list);
    }
}
