/*
 * Dagger factory that builds a share manager from a file manager, a share service, loading-screen
 * dependencies and a coroutine scope. Three of these come from providers passed to the constructor
 * and are resolved on every get call. The scope is read from a static singleton holder rather than
 * injected.
 */
package app.share.factory;

import com.ixtenix.felis.share.Share;

import app.di.DefaultScopeProvider;
import app.di.PluginProvider;
import app.di.ShareProvider;

import filemanager.FileManager;
import com.ixtenix.engine.filemanager.FileManagerBinding;

import engine.LoadingScreenDependencies;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShareFactory implements Factory<FileManagerBinding> {

    public final PluginProvider scopeProvider;

    public final ShareProvider shareProvider;

    public final Provider statsProvider;

    public ShareFactory(PluginProvider pluginProvider, ShareProvider shareProvider, Provider loadingScreenDependenciesProvider) {
        this.scopeProvider = pluginProvider;
        this.shareProvider = shareProvider;
        this.statsProvider = loadingScreenDependenciesProvider;
    }

    @Override
    public ShareManager get() {
        FileManager fileManager = (FileManager) scopeProvider.get();
        Share share = (Share) shareProvider.get();
        LoadingScreenDependencies loadingScreenDependencies = (LoadingScreenDependencies) statsProvider.get();
        // This dependency is not among the constructor arguments, so it cannot be replaced through
        // ShareFactory's inputs.
        CoroutineScope coroutineScope = (CoroutineScope) DefaultScopeProvider.SingletonHolder.INSTANCE.get();
        return new ShareManager(fileManager, share, loadingScreenDependencies, coroutineScope);
    }
}
