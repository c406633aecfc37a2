package app.di;

import androidx.fragment.app.FragmentActivity;

import app.ads.DeferredAction;
import app.scoped.ServiceInterface;
import app.scoped.ServiceInterfaceFactory;
import inject.ActivityProvider;

public final class NavigatorProvider implements li.c_2<ServiceInterface> {
    public final ActivityProvider activityHolder;

    public NavigatorProvider(ActivityProvider activityProvider) {
        this.activityHolder = activityProvider;
    }

    @Override
    public final Object get() {
        FragmentActivity fragmentActivity = (FragmentActivity) this.activityHolder.activity;
        Injector.Companion.getClass();
        bj.j_2.f(fragmentActivity, "activity");
        // Each call creates a new ServiceInterface bound to this activity, with a DeferredAction
        // built from the same activity.
        return (ServiceInterface) ServiceInterfaceFactory.INSTANCE.create(fragmentActivity, new DeferredAction(4, fragmentActivity));
    }
}
