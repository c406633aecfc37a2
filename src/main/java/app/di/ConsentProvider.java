package app.di;

import androidx.core.view.f1_2;
import androidx.fragment.app.FragmentActivity;

public final class ConsentProvider implements inject.Provider<obstructions.DisplayObstructions> {
    public final inject.InstanceHolder activityProvider;

    public ConsentProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public obstructions.DisplayObstructions get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        // Despite the class name, this returns the DisplayObstructions looked up for this
        // particular activity.
        obstructions.DisplayObstructions displayObstructions = obstructions.DisplayObstructionsLocator.getDisplayObstructions(activity);
        f1_2.j(displayObstructions);
        return displayObstructions;
    }
}
