/*
 * Resolves the optional single extensions binding for the current activity. get() takes the
 * FragmentActivity from the activity factory and iterates a fixed candidate array. It loads each
 * candidate with the activity and collects it, then throws IllegalStateException naming the
 * binding class if more than one was found.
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
 * Container dedicated to the special case where {@link extension.Extension} interface can have at most one implementation
 */
public final class ExtensionProvider implements Factory<app.extensions.ExtensionsBinding> {
    public final Factory activityProvider;

    public ExtensionProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public app.extensions.ExtensionsBinding get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        Iterator iterator;
        try {
            // Errors while building the candidate list surface as ServiceConfigurationError, with
            // the original cause attached.
            iterator = Arrays.asList(new app.extensions.ExtensionsBinding[0]).iterator();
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
                    + app.extensions.ExtensionsBinding.class.getName() + '\'');
        }
        // When no candidate was collected, firstOrNull returns null, so the binding may be absent.
        return (app.extensions.ExtensionsBinding) CollectionsKt.firstOrNull(list);
    }
}
