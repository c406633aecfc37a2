/*
 * Resolves the optional single adapter service for one activity. get() asks the activity factory
 * for a FragmentActivity and walks a fixed candidate array. It loads each candidate with that
 * activity and collects it, then throws IllegalStateException if more than one was found.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

/**
 * Container dedicated to the special case where {@link adapter.AdapterService} interface can have at most one implementation
 */
public final class AdapterServiceProvider implements Factory<adapter.AdapterService> {
    public final Factory activityProvider;

    public AdapterServiceProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public adapter.AdapterService get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        Iterator iterator;
        try {
            // Any failure while building the candidate list is rethrown as
            // ServiceConfigurationError, keeping the original cause attached.
            iterator = Arrays.asList(new adapter.AdapterService[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            placement.AdsPlacement loadable = (placement.AdsPlacement) iterator.next();
            loadable.load(activity);
            list.add(loadable);
        }
        if (list.size() > 1) {
            throw new IllegalStateException("Multiple implementations available when expecting only one for: '"
                    + adapter.AdapterService.class.getName() + '\'');
        }
        // firstOrNull gives null when no candidate was collected, so callers must accept a null
        // service.
        return (adapter.AdapterService) CollectionsKt.firstOrNull(list);
    }
}
