package app.di;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Container dedicated to the special case where {@link filemanager.FileManager} interface can have at most one implementation
 */
public final class PluginProvider implements inject.Provider<filemanager.FileManager> {
    public final inject.InstanceHolder activityProvider;

    public PluginProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public filemanager.FileManager get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        Iterator iterator;
        try {
            // Despite the class name, this supplies FileManager. A new FileManagerImpl is created
            // on every get(), so callers never share one through this provider.
            iterator = Arrays.asList(new filemanager.FileManager[]{new filemanager.FileManagerImpl()}).iterator();
        } catch (Throwable e) {
            // Failures while creating the implementation are rethrown as
            // ServiceConfigurationError, with the cause kept.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList list = lists.ListSupport.newList(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            plugin.Loadable loadable = (plugin.Loadable) iterator.next();
            // The implementation is loaded with the current activity before it is collected and
            // returned.
            loadable.load(activity);
            list.add(loadable);
        }
        if (list.size() > 1) {
            throw new IllegalStateException(androidx.activity.b_2.e(filemanager.FileManager.class,
                    new StringBuilder("Multiple implementations available when expecting only one for: '"), '\''));
        }
        return (filemanager.FileManager) collections.CollectionUtils.firstOrNull(list);
    }
}
