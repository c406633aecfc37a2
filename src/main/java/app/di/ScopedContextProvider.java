/*
 * Builds scoped data for the current activity from three parts: a controller made by
 * ServiceInterfaceFactory, the activity itself, and the activity's lifecycle scope. Nothing is
 * cached, so each get() makes new objects.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import dagger.internal.Factory;

public final class ScopedContextProvider implements Factory<app.scoped.ScopedData> {
    public final Factory activityProvider;

    public ScopedContextProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public app.scoped.ScopedData get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        // The deferred action is built from the constant 4 and the activity, and is passed to the
        // factory that creates the controller.
        app.ads.DeferredAction function = new app.ads.DeferredAction(4, activity);
        app.scoped.ServiceInterface controller = app.scoped.ServiceInterfaceFactory.create(activity, function);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        return new app.scoped.ScopedData(controller, activity, lifecycleScope);
    }
}
