package app.notifications;

import com.ixtenix.engine.notifications.NotificationBinding;

import core.CoreComponent;
import core.CoreComponentImpl;
import dagger.internal.Factory;
import notifications.NotificationBindingImpl;

/**
 * Builds the engine's local notification plugin for the activity's graph. The store, the
 * scheduler, the JSON parser and the scope are the app component's, so reminders set from one
 * activity survive it and are restored after a reboot.
 */
public final class NotificationFactory implements Factory<NotificationBinding> {
    public final Factory activityProvider;

    public NotificationFactory(Factory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public NotificationBinding get() {
        CoreComponentImpl component = (CoreComponentImpl) CoreComponent.get();
        return new NotificationBindingImpl(
                component.notificationRepository(),
                component.notificationSchedulerProvider.get(),
                component.getJsonParser(),
                component.coroutineScope());
    }
}
