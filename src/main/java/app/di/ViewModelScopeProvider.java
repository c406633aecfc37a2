package app.di;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import dagger.internal.Factory;

public final class ViewModelScopeProvider implements Factory<kotlinx.coroutines.CoroutineScope> {
    public final Factory activityProvider;

    public ViewModelScopeProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public kotlinx.coroutines.CoroutineScope get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        // Returns the lifecycleScope of this activity. This provider does no caching of its
        // own.
        return LifecycleOwnerKt.getLifecycleScope(activity);
    }
}
