/*
 * Provides the display obstructions object for the current activity: the FragmentActivity is
 * pulled from the activity factory and handed to the obstructions locator.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentProvider implements Factory<obstructions.DisplayObstructions> {
    public final Factory activityProvider;

    public ConsentProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public obstructions.DisplayObstructions get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        obstructions.DisplayObstructions displayObstructions = obstructions.DisplayObstructionsLocator.getDisplayObstructions(activity);
        // A null result from the locator is turned into an immediate exception here instead of
        // reaching the caller.
        Preconditions.checkNotNullFromProvides(displayObstructions);
        return displayObstructions;
    }
}
