package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import dagger.internal.Factory;

public final class ScopedContextProvider implements Factory<scoped.ScopedService> {
    public final Factory activityProvider;

    public ScopedContextProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public scoped.ScopedService get() {
        // Each get() builds a new controller and service. The cast throws ClassCastException
        // unless the holder contains a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        lambdas.ActivityFunction function = new lambdas.ActivityFunction(4, activity);
        scoped.ScopedController controller = scoped.ScopedControllerFactory.INSTANCE.create(activity, function);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        return new scoped.ScopedService(controller, activity, lifecycleScope);
    }
}
