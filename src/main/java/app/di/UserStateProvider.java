package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.felis.userstate.UserState;

import java.util.concurrent.ConcurrentHashMap;

public final class UserStateProvider implements inject.Provider<UserState> {
    public final inject.InstanceHolder activityProvider;

    public UserStateProvider(inject.InstanceHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public UserState get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        cache.ActivityComponentCache componentCache = userstate.UserStateLocator.cache;
        ConcurrentHashMap components = componentCache.components;
        // one component per activity, created on first request
        Object entry = components.get(activity);
        // Two threads may both miss here. putIfAbsent keeps the first entry, and the other
        // thread's new component is dropped in its favour.
        if (entry == null) {
            core.CoreComponent coreComponent = core.CoreComponent.Companion.getInstance();
            userstatecomponent.UserStateComponentImpl component = new userstatecomponent.UserStateComponentImpl(coreComponent, activity);
            entry = new cache.ActivityComponentCache.Entry<>(component);
            // This UI-thread post happens before insertion, and it happens even when another
            // thread's entry wins.
            activity.runOnUiThread(new androidx.fragment.app.g_2(2, activity, componentCache));
            Object existing = components.putIfAbsent(activity, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return ((userstatecomponent.UserStateComponent) ((cache.ActivityComponentCache.Entry) entry).value).getUserState();
    }
}
