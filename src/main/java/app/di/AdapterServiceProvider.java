package app.di;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Container dedicated to the special case where {@link adapter.AdapterService} interface can have at most one implementation
 */
public final class AdapterServiceProvider implements inject.Provider<adapter.AdapterService> {
    public final inject.InstanceHolder activityProvider;

    public AdapterServiceProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public adapter.AdapterService get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        Iterator iterator;
        try {
            // The array is empty, so the loop below adds nothing to the list.
            iterator = Arrays.asList(new adapter.AdapterService[0]).iterator();
        } catch (Throwable e) {
            // Construction failures are rethrown as ServiceConfigurationError, with the original
            // cause attached.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = lists.ListSupport.newList(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            plugin.Loadable loadable = (plugin.Loadable) iterator.next();
            // Each implementation must receive the current activity before it is collected and
            // returned.
            loadable.load(activity);
            list.add(loadable);
        }
        // Having more than one implementation is an error, not a reason to pick the first.
        if (list.size() > 1) {
            throw new IllegalStateException(androidx.activity.b_2.e(adapter.AdapterService.class,
                    new StringBuilder("Multiple implementations available when expecting only one for: '"), '\''));
        }
        return (adapter.AdapterService) collections.CollectionUtils.firstOrNull(list);
    }
}
