package app.di;

import androidx.fragment.app.FragmentActivity;

public final class ViewModelScopeProvider implements inject.Provider<scope.Scope> {
    public final inject.InstanceHolder activityProvider;

    public ViewModelScopeProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public scope.Scope get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        // Returns whatever b0_2.w gives for this activity. This provider does no caching of its
        // own.
        return androidx.lifecycle.b0_2.w(activity);
    }
}
