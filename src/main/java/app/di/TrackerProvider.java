/*
 * Returns a user support controller from a per-activity component kept in a shared concurrent map
 * keyed by the activity. The component is built on a cache miss and an onDestroy observer later
 * removes it from the map. The controller comes from the cached component's createComponent.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ConcurrentHashMap;
import dagger.internal.Factory;

public final class TrackerProvider implements Factory<supportui.UserSupportController> {
    public final Factory activityProvider;

    public TrackerProvider(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public supportui.UserSupportController get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        coreutil.ActivityScopedCache componentCache = usersupportcache.UserSupportComponentCacheKt.getUserSupportComponentCache();
        ConcurrentHashMap components = componentCache.components;
        // one component per activity, created on first request
        Object entry = components.get(activity);
        if (entry == null) {
            core.CoreComponent coreComponent = core.CoreComponent.Companion.getInstance();
            app.usersupport.UserSupportComponent component = new app.usersupport.UserSupportComponent(coreComponent, activity);
            entry = new coreutil.ActivityScopedCache.Entry<>(component);
            // Lifecycle observers are added on the main thread, so registration is posted with
            // runOnUiThread; the destroy hook drops the entry so the map stops holding the
            // finished activity.
            activity.runOnUiThread(() -> activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    components.remove(activity);
                }
            }));
            // putIfAbsent settles races: if another thread stored an entry first, that entry is
            // used and the component built here is dropped.
            Object existing = components.putIfAbsent(activity, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return ((app.usersupport.UserSupportInjector) ((coreutil.ActivityScopedCache.Entry) entry).value).createComponent();
    }
}
