package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ActivityProvider implements inject.Provider<Activity> {
    public final inject.InstanceHolder activityProvider;

    public ActivityProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Activity get() {
        // Throws ClassCastException unless the holder contains a FragmentActivity, which is
        // returned as a plain Activity.
        return (FragmentActivity) activityProvider.instance;
    }
}
