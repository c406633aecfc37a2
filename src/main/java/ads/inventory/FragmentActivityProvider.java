/*
 * Adapts the graph's FragmentActivity instance factory into a Provider<Activity>, so factories
 * that need an Activity get the same object that AdsGraph was built with.
 */
package ads.inventory;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentActivityProvider implements Provider<Activity> {

    public final Factory<FragmentActivity> provider;

    public FragmentActivityProvider(Factory<FragmentActivity> activityInstance) {
        this.provider = activityInstance;
    }

    @Override
    public Activity get() {
        FragmentActivity activity = (FragmentActivity) this.provider.get();
        Defaults.DEFAULT.getClass();
        // Kotlin's null check throws NullPointerException naming "fragmentActivity" if the wrapped
        // instance is null.
        Intrinsics.checkNotNullParameter(activity, "fragmentActivity");
        return activity;
    }
}
