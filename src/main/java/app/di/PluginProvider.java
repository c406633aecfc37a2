/*
 * Resolves the file manager for the current activity. get() pulls the FragmentActivity and
 * iterates a candidate list holding one newly built file manager implementation. It loads each
 * candidate with the activity, collects it, and throws IllegalStateException if more than one was
 * found.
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
 * Container dedicated to the special case where {@link filemanager.FileManager} interface can have at most one implementation
 */
public final class PluginProvider implements Factory<filemanager.FileManager> {
    public final Factory activityProvider;

    public PluginProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public filemanager.FileManager get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        Iterator iterator;
        try {
            // The list is built inside try so that any construction error is wrapped in
            // ServiceConfigurationError, and callers see one error type.
            iterator = Arrays.asList(new filemanager.FileManager[]{new filemanager.FileManagerImpl()}).iterator();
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
                    + filemanager.FileManager.class.getName() + '\'');
        }
        // With exactly one candidate, firstOrNull yields that file manager; an empty list would
        // give null.
        return (filemanager.FileManager) CollectionsKt.firstOrNull(list);
    }
}
