package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.engine.authentication.AuthenticationBinding;
import com.ixtenix.felis.authentication.Authentication;

public final class AuthenticationBindingProvider implements inject.Provider<AuthenticationBinding> {
    public final inject.InstanceHolder activityProvider;
    public final inject.DelegateProvider engineMessengerProvider;

    public AuthenticationBindingProvider(inject.InstanceHolder activityProvider, inject.DelegateProvider engineMessengerProvider) {
        this.activityProvider = activityProvider;
        this.engineMessengerProvider = engineMessengerProvider;
    }

    @Override
    public AuthenticationBinding get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        messenger.EngineMessenger engineMessenger = (messenger.EngineMessenger) engineMessengerProvider.get();
        // Authentication comes from the static singleton provider rather than a constructor
        // argument, so every binding shares AuthenticationImpl.INSTANCE.
        Authentication authentication = AuthenticationProvider.SingletonHolder.instance.get();
        androidx.lifecycle.v_2 lifecycleScope = androidx.lifecycle.b0_2.w(activity);
        // A new binding is built on each call and tied to this activity.
        return new authbinding.AuthenticationBindingImpl(activity, lifecycleScope, engineMessenger, authentication);
    }
}
