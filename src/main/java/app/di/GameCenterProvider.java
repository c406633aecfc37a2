package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.engine.gamecenter.GameCenterBinding;
import com.ixtenix.felis.authentication.Authentication;

public final class GameCenterProvider implements inject.Provider<GameCenterBinding> {
    public final inject.InstanceHolder activityProvider;
    public final inject.DelegateProvider engineMessengerProvider;

    public GameCenterProvider(inject.InstanceHolder activityProvider, inject.DelegateProvider engineMessengerProvider) {
        this.activityProvider = activityProvider;
        this.engineMessengerProvider = engineMessengerProvider;
    }

    @Override
    public GameCenterBinding get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        messenger.EngineMessenger engineMessenger = (messenger.EngineMessenger) engineMessengerProvider.get();
        // Uses the shared Authentication singleton, as AuthenticationBindingProvider does.
        Authentication authentication = AuthenticationProvider.SingletonHolder.instance.get();
        androidx.lifecycle.v_2 lifecycleScope = androidx.lifecycle.b0_2.w(activity);
        // A new callback and game center client are created for each binding, and both are tied to
        // this activity.
        gamecenter.GameCenterCallback callback = new gamecenter.GameCenterCallback(activity, 0);
        gamecenter.GameCenterClient gameCenterClient = gamecenter.GameCenterClientFactory.INSTANCE.create(activity, callback);
        return new gamecenterbinding.GameCenterBindingImpl(activity, lifecycleScope, engineMessenger, authentication, gameCenterClient);
    }
}
