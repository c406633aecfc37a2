package app.di;

import androidx.fragment.app.FragmentActivity;

import app.permissions.ComponentHolder;
import app.permissions.binding.PermissionsBindingImpl;
import app.permissions.di.PermissionsComponent;
import com.ixtenix.engine.permissions.PermissionsBinding;
import core.json.JsonParser;
import engine.LoadingScreenDependencies;
import inject.ActivityProvider;
import inject.DelegateProvider;

/**
 * Builds the permissions binding for one activity. Its requester is created against a scope taken
 * from that activity.
 */
public final class PermissionsProvider implements li.c_2<PermissionsBinding> {
    public final ActivityProvider activityHolder;
    public final DelegateProvider engineMessengerProvider;

    public PermissionsProvider(ActivityProvider activityProvider, DelegateProvider delegateProvider) {
        this.activityHolder = activityProvider;
        this.engineMessengerProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        FragmentActivity fragmentActivity = (FragmentActivity) this.activityHolder.activity;
        LoadingScreenDependencies loadingScreenDependencies = (LoadingScreenDependencies) this.engineMessengerProvider.get();
        // The parser comes from the shared JsonParserProvider instance, not from this component's
        // providers.
        JsonParser jsonParser = (JsonParser) JsonParserProvider.InstanceHolder.INSTANCE.get();
        BindingsModule.Companion.getClass();
        bj.j_2.f(fragmentActivity, "activity");
        bj.j_2.f(loadingScreenDependencies, "engineMessenger");
        bj.j_2.f(jsonParser, "jsonParser");
        ComponentHolder.Companion companion = ComponentHolder.Companion;
        androidx.lifecycle.v_2 scope = androidx.lifecycle.b0_2.w(fragmentActivity);
        companion.getClass();
        // The permissions component is held by ComponentHolder. A new requester is created on each
        // call with this activity's scope.
        return new PermissionsBindingImpl(loadingScreenDependencies, ((PermissionsComponent) ComponentHolder.access$getComponent$delegate$cp().getValue()).permissionRequesterFactory().create(scope), jsonParser);
    }
}
