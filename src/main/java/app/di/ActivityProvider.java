/*
 * Supplies the current Activity by taking an object from the wrapped factory and casting it to
 * FragmentActivity, so a value of any other type fails with ClassCastException.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;

public final class ActivityProvider implements Factory<Activity> {
    public final Factory activityProvider;

    public ActivityProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Activity get() {
        return (FragmentActivity) activityProvider.get();
    }
}
