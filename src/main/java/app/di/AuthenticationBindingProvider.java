/*
 * Builds a fresh authentication binding on each get() call from four parts. They are the
 * FragmentActivity from the activity factory, the engine messenger from its provider, the
 * authentication object from the shared AuthenticationProvider, and the activity's lifecycle
 * scope.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.engine.authentication.AuthenticationBinding;
import com.ixtenix.felis.authentication.Authentication;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationBindingProvider implements Factory<AuthenticationBinding> {
    public final Factory activityProvider;
    public final Provider engineMessengerProvider;

    public AuthenticationBindingProvider(Factory activityProvider, Provider engineMessengerProvider) {
        this.activityProvider = activityProvider;
        this.engineMessengerProvider = engineMessengerProvider;
    }

    @Override
    public AuthenticationBinding get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        engine.LoadingScreenDependencies engineMessenger = (engine.LoadingScreenDependencies) engineMessengerProvider.get();
        Authentication authentication = AuthenticationProvider.SingletonHolder.instance.get();
        // The lifecycle scope is tied to this activity, so coroutines launched in it through the
        // binding are cancelled when the activity is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        return new authbinding.AuthenticationBindingImpl(activity, lifecycleScope, engineMessenger, authentication);
    }
}
