package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import dagger.internal.Factory;

public final class ViewModelScopeProvider implements Factory<scope.Scope> {
    public final Factory activityProvider;

    public ViewModelScopeProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public scope.Scope get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        // Returns the lifecycleScope of this activity. This provider does no caching of its
        // own.
        return LifecycleOwnerKt.getLifecycleScope(activity);
    }
}
