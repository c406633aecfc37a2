/*
 * Builds the engine's permissions binding for one activity. It resolves the activity and engine
 * messenger from the injected providers and the `JsonParser` from the shared `JsonParserProvider`,
 * then null-checks all three. It asks the app-wide `PermissionsComponent` for a permission
 * requester tied to the activity's lifecycle scope. Each call returns a new
 * `PermissionsBindingImpl`; `ActivityComponent` caches it per component.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import app.permissions.ComponentHolder;
import app.permissions.binding.PermissionsBindingImpl;
import app.permissions2.PermissionsComponent;
import com.ixtenix.engine.permissions.PermissionsBinding;
import json.JsonParser;
import engine.LoadingScreenDependencies;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsProvider implements Factory<PermissionsBinding> {
    public final Factory activityHolder;
    public final Provider engineMessengerProvider;

    public PermissionsProvider(Factory activityProvider, Provider delegateProvider) {
        this.activityHolder = activityProvider;
        this.engineMessengerProvider = delegateProvider;
    }

    @Override
    public final PermissionsBinding get() {
        FragmentActivity fragmentActivity = (FragmentActivity) this.activityHolder.get();
        LoadingScreenDependencies loadingScreenDependencies = (LoadingScreenDependencies) this.engineMessengerProvider.get();
        // Uses the shared factory instance, so the parser always comes from `CoreComponent` rather
        // than an injected provider.
        JsonParser jsonParser = (JsonParser) JsonParserProvider.InstanceHolder.INSTANCE.get();
        BindingsModule.Companion.getClass();
        // Each check throws `NullPointerException` naming the parameter, before any component
        // lookup.
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(loadingScreenDependencies, "engineMessenger");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        ComponentHolder.Companion companion = ComponentHolder.Companion;
        // The lifecycle scope is cancelled when the activity is destroyed, so the requester built
        // on it stops with the activity.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
        companion.getClass();
        // The component cast fails with `ClassCastException` if `ComponentHolder` holds a
        // different type.
        return new PermissionsBindingImpl(loadingScreenDependencies, ((PermissionsComponent) ComponentHolder.Companion.getComponent()).permissionRequesterFactory().create(scope), jsonParser);
    }
}
