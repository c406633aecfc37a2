/*
 * Creates the share feature for the current activity. get() pulls the FragmentActivity and
 * delegates to createShare. createShare reads the app scope, main and default dispatchers and
 * analytics from the core component, builds a share helper, and wires them all into a new share
 * implementation.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.felis.share.Share;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ShareProvider implements Factory<Share> {
    public final Factory activityProvider;

    public ShareProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * Static, so it can be called without a provider instance; every component value except the
     * app scope is null-checked with checkNotNullFromComponent before use.
     */
    public static com.ixtenix.felis.share.ShareImpl createShare(FragmentActivity activity) {
        core.CoreComponent component = core.CoreComponent.Companion.getInstance();
        kotlinx.coroutines.CoroutineScope appScope = component.getAppScope();
        CoroutineDispatcher mainDispatcher = component.getMainDispatcher();
        Preconditions.checkNotNullFromComponent(mainDispatcher);
        CoroutineDispatcher defaultDispatcher = component.getDefaultDispatcher();
        Preconditions.checkNotNullFromComponent(defaultDispatcher);
        analytics.Analytics analyticsService = component.getAnalytics();
        Preconditions.checkNotNullFromComponent(analyticsService);
        CoroutineDispatcher helperDispatcher = component.getDefaultDispatcher();
        Preconditions.checkNotNullFromComponent(helperDispatcher);
        sharehelper.ShareHelper helper = new sharehelper.ShareHelper(activity, helperDispatcher);
        return new com.ixtenix.felis.share.ShareImpl(activity, appScope, mainDispatcher, defaultDispatcher, analyticsService, helper);
    }

    @Override
    public Share get() {
        return createShare((FragmentActivity) activityProvider.get());
    }
}
