package app.di;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ConcurrentHashMap;
import dagger.internal.Factory;

public final class TrackerProvider implements Factory<tracker.Tracker> {
    public final Factory activityProvider;

    public TrackerProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public tracker.Tracker get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        cache.ActivityComponentCache componentCache = tracker.TrackerLocator.cache;
        ConcurrentHashMap components = componentCache.components;
        // one component per activity, created on first request
        Object entry = components.get(activity);
        // Concurrent callers may both build a component. Only the one that putIfAbsent stores
        // first is used, and the other is discarded.
        if (entry == null) {
            core.CoreComponent coreComponent = core.CoreComponent.Companion.getInstance();
            trackercomponent.TrackerComponentImpl component = new trackercomponent.TrackerComponentImpl(coreComponent, activity);
            entry = new cache.ActivityComponentCache.Entry<>(component);
            // The UI-thread post is queued before insertion, even if this entry later loses the
            // race.
            activity.runOnUiThread(() -> activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    components.remove(activity);
                }
            }));
            Object existing = components.putIfAbsent(activity, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return ((trackercomponent.TrackerComponent) ((cache.ActivityComponentCache.Entry) entry).value).getTracker();
    }
}
