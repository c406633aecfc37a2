/*
 * Looks up the banner container view in the current activity's layout by its resource id and
 * returns it as a RelativeLayout.
 */
package app.di;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtenix.talkingtomfriendsworld.cc.R;
import dagger.internal.Factory;

public final class BannerViewProvider implements Factory<RelativeLayout> {
    public final ActivityProvider activityProvider;

    public BannerViewProvider(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public RelativeLayout get() {
        Activity activity = activityProvider.get();
        // findViewById returns null when the layout lacks this id, and the cast then passes that
        // null through unchanged.
        View view = activity.findViewById(R.id.felis_banner_view);
        return (RelativeLayout) view;
    }
}
