package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.engine.EngineBinding;

public final class EngineBindingProvider implements inject.Provider<ads.engine.EngineAdapterFactory> {
    public final inject.InstanceHolder activityProvider;
    public final inject.InstanceHolder engineBindingProvider;

    public EngineBindingProvider(inject.InstanceHolder activityProvider, inject.InstanceHolder engineBindingProvider) {
        this.activityProvider = activityProvider;
        this.engineBindingProvider = engineBindingProvider;
    }

    @Override
    public ads.engine.EngineAdapterFactory get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.instance;
        // The engine binding must already be in its holder. A new adapter factory is built for
        // this activity on every call.
        EngineBinding engineBinding = (EngineBinding) engineBindingProvider.instance;
        return new ads.engine.EngineAdapterFactory(activity, engineBinding);
    }
}
