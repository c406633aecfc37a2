package app.config;

import app.providers.IoScopeProvider;

import com.ixtenix.felis.core.config.RemoteConfigRepository;

import li.c_2;
import li.e_2;

import lj.w_2;

/**
 * Builds a new ConfigImpl on each get. dispatcherProvider holds the IoScopeProvider, whose value
 * is cast to w_2 at call time.
 */
public final class RemoteConfigFactory implements c_2<ConfigImpl> {
    public final IoScopeProvider dispatcherProvider;
    public final e_2 repositoryProvider;

    public RemoteConfigFactory(e_2 repositoryProvider, IoScopeProvider ioScopeProvider) {
        this.repositoryProvider = repositoryProvider;
        dispatcherProvider = ioScopeProvider;
    }

    @Override
    public ConfigImpl get() {
        return new ConfigImpl((RemoteConfigRepository) repositoryProvider.get(), (w_2) dispatcherProvider.get());
    }
}
