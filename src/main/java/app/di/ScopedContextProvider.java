package app.di;

import androidx.fragment.app.FragmentActivity;

public final class ScopedContextProvider implements inject.Provider<scoped.ScopedService> {
    public final inject.InstanceHolder activityProvider;

    public ScopedContextProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public scoped.ScopedService get() {
        // Each get() builds a new controller and service. The cast throws ClassCastException
        // unless the holder contains a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        lambdas.ActivityFunction function = new lambdas.ActivityFunction(4, activity);
        scoped.ScopedController controller = scoped.ScopedControllerFactory.INSTANCE.create(activity, function);
        androidx.lifecycle.v_2 lifecycleScope = androidx.lifecycle.b0_2.w(activity);
        return new scoped.ScopedService(controller, activity, lifecycleScope);
    }
}
