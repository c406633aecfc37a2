/*
 * Assembles a new game services controller on each get() call. It gathers the FragmentActivity,
 * the engine messenger, the shared authentication object and the activity's lifecycle scope. It
 * then builds a game center client from the activity plus a callback and passes all five to the
 * controller.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.engine.gamecenter.GameCenterBinding;
import com.ixtenix.felis.authentication.Authentication;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GameCenterProvider implements Factory<GameCenterBinding> {
    public final Factory activityProvider;
    public final Provider engineMessengerProvider;

    public GameCenterProvider(Factory activityProvider, Provider engineMessengerProvider) {
        this.activityProvider = activityProvider;
        this.engineMessengerProvider = engineMessengerProvider;
    }

    @Override
    public GameCenterBinding get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        engine.LoadingScreenDependencies engineMessenger = (engine.LoadingScreenDependencies) engineMessengerProvider.get();
        Authentication authentication = AuthenticationProvider.SingletonHolder.instance.get();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // The callback is created from the activity and the constant 0, and it must exist before
        // the client because the client factory takes it as an argument.
        gamecenter.GameCenterCallback callback = new gamecenter.GameCenterCallback(activity, 0);
        gamecenter.GameCenterClient gameCenterClient = gamecenter.GameCenterClientFactory.INSTANCE.create(activity, callback);
        return new achievements.GameServicesController(activity, lifecycleScope, engineMessenger, authentication, gameCenterClient);
    }
}
