/*
 * Returns the Lifecycle of the FragmentActivity supplied by the activity factory; it is that
 * activity's own lifecycle object, so observers added to it follow that activity's states.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import dagger.internal.Factory;

public final class LifecycleProvider implements Factory<Lifecycle> {
    public final Factory activityProvider;

    public LifecycleProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Lifecycle get() {
        ComponentActivity activity = (FragmentActivity) activityProvider.get();
        Lifecycle lifecycle = activity.getLifecycle();
        return lifecycle;
    }
}
