/*
 * Dagger factory that builds a new ConfigImpl on each get from the RemoteConfigRepository given by
 * repositoryProvider and the CoroutineScope yielded by the IoScopeProvider, which is stored in the
 * field named dispatcherProvider.
 */
package app.config;

import app.providers.IoScopeProvider;

import com.ixtenix.felis.core.config.RemoteConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigFactory implements Factory<ConfigImpl> {
    public final IoScopeProvider dispatcherProvider;
    public final Provider repositoryProvider;

    public RemoteConfigFactory(Provider repositoryProvider, IoScopeProvider ioScopeProvider) {
        this.repositoryProvider = repositoryProvider;
        dispatcherProvider = ioScopeProvider;
    }

    @Override
    public ConfigImpl get() {
        return new ConfigImpl((RemoteConfigRepository) repositoryProvider.get(), (CoroutineScope) dispatcherProvider.get());
    }
}
