package ads.inventory;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import inject.ActivityProvider;
import inject.Provider;

import lang.Intrinsics;

/**
 * Supplies the activity held by the given ActivityProvider as the Activity that ad components
 * receive.
 */
public final class FragmentActivityProvider implements Provider<Activity> {

    public final ActivityProvider provider;

    public FragmentActivityProvider(ActivityProvider activityInstance) {
        this.provider = activityInstance;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException if the held value is not a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) this.provider.value;
        Defaults.DEFAULT.getClass();
        Intrinsics.checkNotNullParameter(activity, "fragmentActivity");
        return activity;
    }
}
