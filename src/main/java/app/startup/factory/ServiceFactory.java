package app.startup.factory;

import android.content.Context;

import com.ixtenix.felis.core.config.Config;

import analytics.Analytics;

import app.providers.ComputeScopeProvider;

import lj.w_2;

/**
 * Creates a new DeviceTimeService on each get(). The context is read from the provider's field
 * rather than through get(). The other dependencies come from get() and are cast to the types the
 * constructor expects.
 */
public final class ServiceFactory implements li.c_2<DeviceTimeService> {

    public final li.e_2 clientProvider;

    public final li.a_2 cacheProvider;

    public final li.a_2 configProvider;

    public final ComputeScopeProvider sourceProvider;

    public final li.e_2 scopeProvider;

    public final li.d_2 contextProvider;

    public ServiceFactory(li.e_2 delegateProvider, li.a_2 contextProvider, li.a_2 contextProvider2, ComputeScopeProvider computeScopeProvider, li.e_2 delegateProvider2, li.d_2 activityProvider) {
        this.clientProvider = delegateProvider;
        this.cacheProvider = contextProvider;
        this.configProvider = contextProvider2;
        this.sourceProvider = computeScopeProvider;
        this.scopeProvider = delegateProvider2;
        this.contextProvider = activityProvider;
    }

    @Override
    public Object get() {
        DeviceTimeRepository deviceTimeRepository = (DeviceTimeRepository) clientProvider.get();
        Analytics analytics = (Analytics) cacheProvider.get();
        Config config = (Config) configProvider.get();
        w_2 coroutineScope = (w_2) sourceProvider.get();
        kotlinx.coroutines.e_2 coroutineDispatcher = (kotlinx.coroutines.e_2) scopeProvider.get();
        Context context = (Context) contextProvider.a;
        return new DeviceTimeService(deviceTimeRepository, analytics, config, coroutineScope, coroutineDispatcher, context);
    }
}
