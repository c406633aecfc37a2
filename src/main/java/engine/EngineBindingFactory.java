/*
 * Creates a new EngineBindingImpl on each get call from an engine binding and a lifecycle owner
 * supplied by the two injected factories. The config and the app scope are read from global
 * accessors rather than injected.
 */
package engine;

import androidx.lifecycle.LifecycleOwner;

import core.CoreComponent;
import core.FelisCore;

import com.ixtenix.engine.EngineBinding;
import com.ixtenix.felis.core.config.Config;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class EngineBindingFactory implements Factory<EngineBindingImpl> {

    public final Factory bindingProvider;
    public final Factory lifecycleProvider;

    public EngineBindingFactory(Factory bindingProvider, Factory lifecycleProvider) {
        this.bindingProvider = bindingProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public EngineBindingImpl get() {
        EngineBinding binding = (EngineBinding) this.bindingProvider.get();
        // Config and scope come from the FelisCore and CoreComponent.Companion accessors, so they
        // reflect whatever those hold at call time, not values given to this factory.
        Config config = FelisCore.config();
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.lifecycleProvider.get();
        CoroutineScope scope = CoreComponent.Companion.get().getAppScope();
        return new EngineBindingImpl(binding, config, lifecycleOwner, scope);
    }
}
