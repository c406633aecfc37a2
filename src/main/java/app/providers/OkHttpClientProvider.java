package app.providers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import coreutil.CoroutineExecutorService;
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider;
import hd.EnvironmentInfo;
import kotlinx.coroutines.CoroutineDispatcher;
import qd.CommonInterceptor;
import qd.CommonQueryParamsInterceptor;
import qd.CustomInterceptor;
import qd.EnvironmentInfoInterceptor;
import qd.ServiceDiscoveryInterceptor;
import service.discovery.BaseUrlProvider;

/**
 * Builds the client by copying a default client's settings and then overriding two timeouts, the
 * request dispatcher and the interceptors.
 */
public final class OkHttpClientProvider implements li.c_2<vj.u_2> {

    public final li.e_2 dispatcherProvider;
    public final EnvironmentInfoProvider environmentInfoProvider;
    public final ServiceDiscoveryProvider serviceDiscoveryProvider;
    public final li.e_2 queryParamsProvider;
    public final InterceptorListProvider customInterceptorsProvider;


    public OkHttpClientProvider(final li.e_2 dispatcherProvider,
                                final EnvironmentInfoProvider environmentInfoProvider,
                                final ServiceDiscoveryProvider serviceDiscoveryProvider,
                                final li.e_2 queryParamsProvider,
                                final InterceptorListProvider customInterceptorsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.environmentInfoProvider = environmentInfoProvider;
        this.serviceDiscoveryProvider = serviceDiscoveryProvider;
        this.queryParamsProvider = queryParamsProvider;
        this.customInterceptorsProvider = customInterceptorsProvider;
    }


    @Override
    public vj.u_2 get() {
        final CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
        final EnvironmentInfo environmentInfo = (EnvironmentInfo) environmentInfoProvider.get();
        final BaseUrlProvider serviceDiscovery = (BaseUrlProvider) serviceDiscoveryProvider.get();
        final CommonQueryParamsProvider commonQueryParamsProvider = (CommonQueryParamsProvider) queryParamsProvider.get();
        final List<CustomInterceptor> customInterceptors = (List<CustomInterceptor>) customInterceptorsProvider.get();
        // Start from a builder that copies the default client's settings
        vj.u_2 defaultClient = new vj.u_2();
        vj.u_2.a_2 builder = new vj.u_2.a_2();
        builder.a = defaultClient.a;
        builder.b = defaultClient.b;
        ni.m_2.M(builder.c, defaultClient.c);
        ni.m_2.M(builder.d, defaultClient.d);
        builder.e = defaultClient.e;
        builder.f = defaultClient.f;
        builder.g = defaultClient.g;
        builder.h = defaultClient.h;
        builder.i = defaultClient.i;
        builder.j = defaultClient.j;
        builder.k = defaultClient.k;
        builder.l = defaultClient.l;
        builder.m = defaultClient.m;
        builder.n = defaultClient.n;
        builder.o = defaultClient.o;
        builder.p = defaultClient.p;
        builder.q = defaultClient.q;
        builder.r = defaultClient.r;
        builder.s = defaultClient.s;
        builder.t = defaultClient.t;
        builder.u = defaultClient.u;
        builder.v = defaultClient.v;
        builder.w = defaultClient.w;
        builder.x = defaultClient.x;
        builder.y = defaultClient.y;
        builder.z = defaultClient.z;
        // These overrides of x and w must stay after the copy above, or the copied defaults would
        // replace them.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.x = wj.b_2.b(unit);
        builder.w = wj.b_2.b(unit);
        // Wraps the injected coroutine dispatcher as the executor of a new request dispatcher.
        // That request dispatcher replaces the copied builder.a.
        CoroutineExecutorService executorService = new CoroutineExecutorService(dispatcher);
        vj.k_2 requestDispatcher = new vj.k_2();
        requestDispatcher.a = executorService;
        builder.a = requestDispatcher;
        // Interceptors are added in this order: common, environment info, query params, service
        // discovery, then custom ones in list order.
        builder.a(new CommonInterceptor());
        builder.a(new EnvironmentInfoInterceptor(environmentInfo));
        builder.a(new CommonQueryParamsInterceptor(commonQueryParamsProvider));
        builder.a(new ServiceDiscoveryInterceptor(serviceDiscovery));
        // An empty custom list leaves only the four fixed interceptors.
        for (CustomInterceptor interceptor : customInterceptors) {
            builder.a(interceptor);
        }
        return new vj.u_2(builder);
    }
}
