/*
 * Returns the user state from a per-activity component cached in the user state locator's
 * concurrent map. On a miss it builds the component from the core component and the activity,
 * registers an onDestroy cleanup, and stores the entry. The user state is read from whichever
 * entry ends up in the map.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.felis.userstate.UserState;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ConcurrentHashMap;
import dagger.internal.Factory;

public final class UserStateProvider implements Factory<UserState> {
    public final Factory activityProvider;

    public UserStateProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public UserState get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        coreutil.ActivityScopedCache componentCache = userstate.UserStateLocator.cache;
        ConcurrentHashMap components = componentCache.components;
        // one component per activity, created on first request
        Object entry = components.get(activity);
        if (entry == null) {
            core.CoreComponent coreComponent = core.CoreComponent.Companion.getInstance();
            app.userstate.UserStateComponentImpl component = new app.userstate.UserStateComponentImpl(coreComponent, activity);
            entry = new coreutil.ActivityScopedCache.Entry<>(component);
            // Registration goes through runOnUiThread because lifecycle observers are added on the
            // main thread; removal on destroy keeps finished activities out of the map.
            activity.runOnUiThread(() -> activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    components.remove(activity);
                }
            }));
            // If a concurrent call stored its entry first, that entry wins and the component built
            // here is discarded.
            Object existing = components.putIfAbsent(activity, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return ((app.userstate.UserStateProvider) ((coreutil.ActivityScopedCache.Entry) entry).value).getUserState();
    }
}
