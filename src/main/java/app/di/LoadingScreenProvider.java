/*
 * Produces the loading screen for the current activity. get() takes the FragmentActivity and
 * builds a candidate list holding one new loading screen implementation. It loads that candidate
 * with the activity and returns the sole result.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.felis.loadingscreen.LoadingScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

public final class LoadingScreenProvider implements Factory<LoadingScreen> {
    public final Factory activityProvider;

    public LoadingScreenProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public LoadingScreen get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        Iterator iterator;
        try {
            // A new implementation object is created on every get(), so no two callers share a
            // loading screen; construction errors become ServiceConfigurationError.
            iterator = Arrays.asList(new LoadingScreen[]{new loadingscreen.LoadingScreenImpl()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // load every available implementation; at most one is allowed
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            placement.AdsPlacement loadable = (placement.AdsPlacement) iterator.next();
            loadable.load(activity);
            list.add(loadable);
        }
        // The list here holds one candidate, so its size is 1, this check passes, and firstOrNull
        // below returns that candidate.
        if (list.size() > 1) {
            throw new IllegalStateException("Multiple implementations available when expecting only one for: '"
                    + LoadingScreen.class.getName() + '\'');
        }
        return (LoadingScreen) CollectionsKt.firstOrNull(list);
    }
}
