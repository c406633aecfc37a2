package app.share.factory;

import com.ixtenix.felis.share.Share;

import app.di.DefaultScopeProvider;
import app.di.PluginProvider;
import app.di.ShareProvider;

import filemanager.FileManager;

import engine.LoadingScreenDependencies;

import li.c_2;
import li.e_2;

import lj.w_2;

/**
 * Creates a new ShareManager on each get() from the three injected providers. The casts determine
 * what each provider yields.
 */
public final class ShareFactory implements c_2<ShareManager> {

    public final PluginProvider scopeProvider;

    public final ShareProvider shareProvider;

    public final e_2 statsProvider;

    public ShareFactory(PluginProvider pluginProvider, ShareProvider shareProvider, e_2 loadingScreenDependenciesProvider) {
        this.scopeProvider = pluginProvider;
        this.shareProvider = shareProvider;
        this.statsProvider = loadingScreenDependenciesProvider;
    }

    @Override
    public Object get() {
        FileManager fileManager = (FileManager) scopeProvider.get();
        Share share = (Share) shareProvider.get();
        LoadingScreenDependencies loadingScreenDependencies = (LoadingScreenDependencies) statsProvider.get();
        // The coroutine scope comes from the singleton holder rather than from a constructor
        // provider.
        w_2 coroutineScope = (w_2) DefaultScopeProvider.SingletonHolder.INSTANCE.get();
        return new ShareManager(fileManager, share, loadingScreenDependencies, coroutineScope);
    }
}
