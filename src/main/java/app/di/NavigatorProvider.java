/*
 * Creates a `ServiceInterface` for the activity through `ServiceInterfaceFactory`, passing a
 * `DeferredAction` built from that activity. Nothing is cached, and `ActivityComponent` passes
 * this factory to the inventory binding without `DoubleCheck`, so each `get()` makes a new
 * instance.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import app.ads.DeferredAction;
import app.scoped.ServiceInterface;
import app.scoped.ServiceInterfaceFactory;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorProvider implements Factory<ServiceInterface> {
    public final Factory activityHolder;

    public NavigatorProvider(Factory activityProvider) {
        this.activityHolder = activityProvider;
    }

    @Override
    public final ServiceInterface get() {
        FragmentActivity fragmentActivity = (FragmentActivity) this.activityHolder.get();
        Injector.Companion.getClass();
        // Throws `NullPointerException` naming "activity" if the factory yields null.
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        return (ServiceInterface) ServiceInterfaceFactory.INSTANCE.create(fragmentActivity, new DeferredAction(4, fragmentActivity));
    }
}
