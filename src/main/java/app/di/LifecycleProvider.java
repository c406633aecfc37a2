package app.di;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public final class LifecycleProvider implements inject.Provider<Lifecycle> {
    public final inject.InstanceHolder activityProvider;

    public LifecycleProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Lifecycle get() {
        // The cast goes to FragmentActivity, so a plain ComponentActivity in the holder throws
        // ClassCastException even though only getLifecycle is needed.
        ComponentActivity activity = (FragmentActivity) activityProvider.instance;
        Lifecycle lifecycle = activity.getLifecycle();
        return lifecycle;
    }
}
