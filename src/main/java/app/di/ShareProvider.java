package app.di;

import androidx.core.view.f1_2;
import androidx.fragment.app.FragmentActivity;

import com.ixtenix.felis.share.Share;

public final class ShareProvider implements inject.Provider<Share> {
    public final inject.InstanceHolder activityProvider;

    public ShareProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * This method is static, so a ShareImpl can be built for any activity without a provider
     * instance. Each call creates a new ShareImpl and ShareHelper.
     */
    public static com.ixtenix.felis.share.ShareImpl createShare(FragmentActivity activity) {
        core.CoreComponent component = core.CoreComponent.Companion.getInstance();
        appscope.AppScope appScope = component.getAppScope();
        kotlinx.coroutines.e_2 mainDispatcher = component.getMainDispatcher();
        f1_2.i(mainDispatcher);
        kotlinx.coroutines.e_2 defaultDispatcher = component.getDefaultDispatcher();
        f1_2.i(defaultDispatcher);
        analytics.Analytics analyticsService = component.getAnalytics();
        f1_2.i(analyticsService);
        // The default dispatcher is read a second time for the helper instead of reusing
        // defaultDispatcher.
        kotlinx.coroutines.e_2 helperDispatcher = component.getDefaultDispatcher();
        f1_2.i(helperDispatcher);
        sharehelper.ShareHelper helper = new sharehelper.ShareHelper(activity, helperDispatcher);
        return new com.ixtenix.felis.share.ShareImpl(activity, appScope, mainDispatcher, defaultDispatcher, analyticsService, helper);
    }

    @Override
    public Share get() {
        return createShare((FragmentActivity) activityProvider.instance);
    }
}
