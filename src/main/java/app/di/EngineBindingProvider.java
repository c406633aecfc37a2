/*
 * Creates a new engine adapter factory on every get() from two inputs, the FragmentActivity and
 * the engine binding, each taken from its own injected factory at call time. Both casts fail with
 * ClassCastException if a factory yields another type.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import com.ixtenix.engine.EngineBinding;
import dagger.internal.Factory;

public final class EngineBindingProvider implements Factory<ads.engine.EngineAdapterFactory> {
    public final Factory activityProvider;
    public final Factory engineBindingProvider;

    public EngineBindingProvider(Factory activityProvider, Factory engineBindingProvider) {
        this.activityProvider = activityProvider;
        this.engineBindingProvider = engineBindingProvider;
    }

    @Override
    public ads.engine.EngineAdapterFactory get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        EngineBinding engineBinding = (EngineBinding) engineBindingProvider.get();
        return new ads.engine.EngineAdapterFactory(activity, engineBinding);
    }
}
