package engine;

import androidx.lifecycle.a0_2;

import app.di.ConfigProvider;
import app.di.ScopeHolder;

import com.ixtenix.engine.EngineBinding;
import com.ixtenix.felis.core.config.Config;

import lj.w_2;

/**
 * Builds a new EngineBindingImpl on every get call.
 */
public final class EngineBindingFactory implements li.c_2<EngineBindingImpl> {

    public final li.d_2 bindingProvider;
    public final li.d_2 lifecycleProvider;

    public EngineBindingFactory(li.d_2 bindingProvider, li.d_2 lifecycleProvider) {
        this.bindingProvider = bindingProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public Object get() {
        // Binding and lifecycle owner are read from field a of the injected providers, while
        // config and scope come from static holders.
        EngineBinding binding = (EngineBinding) this.bindingProvider.a;
        Config config = (Config) ConfigProvider.InstanceHolder.INSTANCE.get();
        a0_2 lifecycleOwner = (a0_2) this.lifecycleProvider.a;
        w_2 scope = (w_2) ScopeHolder.Companion.INSTANCE.get();
        return new EngineBindingImpl(binding, config, lifecycleOwner, scope);
    }
}
