package app.usersupport;

import com.ixtenix.engine.usersupport.UserSupportBinding;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the engine's user-support binding of one activity: that activity's support controller,
 * which keeps and shows the support team's pending message.
 */
public final class UserSupportFactory implements Factory<UserSupportBinding> {
    public final Provider messengerProvider;
    public final Provider controllerProvider;

    public UserSupportFactory(Provider messengerProvider, Provider controllerProvider) {
        this.messengerProvider = messengerProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public UserSupportBinding get() {
        return (UserSupportBinding) this.controllerProvider.get();
    }
}
