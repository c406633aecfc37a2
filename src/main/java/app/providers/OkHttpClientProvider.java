/*
 * Builds a new OkHttpClient on each get from five injected providers: a coroutine dispatcher,
 * environment info, service discovery, common query parameters and custom interceptors. It starts
 * from default settings, sets the timeouts, runs queued calls on a request dispatcher backed by
 * the coroutine dispatcher, then adds interceptors. Application interceptors run in the order
 * added, so the four built-in ones each see a request before any custom one.
 */
package app.providers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import dagger.internal.Provider;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import coreutil.CoroutineExecutorService;
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider;
import environment.EnvironmentInfo;
import kotlinx.coroutines.CoroutineDispatcher;
import qd.CommonInterceptor;
import qd.CommonQueryParamsInterceptor;
import qd.CustomInterceptor;
import qd.EnvironmentInfoInterceptor;
import qd.ServiceDiscoveryInterceptor;
import service.discovery.BaseUrlProvider;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {

    /** Read and connect timeout of every request. */
    private static final long TIMEOUT_MILLIS = 30_000L;

    public final Provider dispatcherProvider;
    public final EnvironmentInfoProvider environmentInfoProvider;
    public final ServiceDiscoveryProvider serviceDiscoveryProvider;
    public final Provider queryParamsProvider;
    public final InterceptorListProvider customInterceptorsProvider;


    public OkHttpClientProvider(final Provider dispatcherProvider,
                                final EnvironmentInfoProvider environmentInfoProvider,
                                final ServiceDiscoveryProvider serviceDiscoveryProvider,
                                final Provider queryParamsProvider,
                                final InterceptorListProvider customInterceptorsProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.environmentInfoProvider = environmentInfoProvider;
        this.serviceDiscoveryProvider = serviceDiscoveryProvider;
        this.queryParamsProvider = queryParamsProvider;
        this.customInterceptorsProvider = customInterceptorsProvider;
    }


    @Override
    public OkHttpClient get() {
        // Each provider is read once per get and nothing is cached between calls, so every client
        // gets its own request dispatcher and built-in interceptors.
        final CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
        final EnvironmentInfo environmentInfo = (EnvironmentInfo) environmentInfoProvider.get();
        final BaseUrlProvider serviceDiscovery = (BaseUrlProvider) serviceDiscoveryProvider.get();
        final CommonQueryParamsProvider commonQueryParamsProvider = (CommonQueryParamsProvider) queryParamsProvider.get();
        final List<CustomInterceptor> customInterceptors = (List<CustomInterceptor>) customInterceptorsProvider.get();
        // Start from a builder that copies the default client's settings
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        // The two timeout overrides come after the copy, so the copied defaults do not replace
        // them.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // 30_000 ms gives 30 seconds for both read and connect.
        builder.readTimeout(TIMEOUT_MILLIS, unit);
        builder.connectTimeout(TIMEOUT_MILLIS, unit);
        // Wraps the injected coroutine dispatcher as the executor of a new request dispatcher.
        // That request dispatcher replaces the copied one.
        CoroutineExecutorService executorService = new CoroutineExecutorService(dispatcher);
        // OkHttp runs asynchronously enqueued calls on this executor, still within the
        // dispatcher's default caps of 64 calls in flight and 5 per host; synchronous calls run on
        // the caller's thread.
        Dispatcher requestDispatcher = new Dispatcher(executorService);
        builder.dispatcher(requestDispatcher);
        // Run order of the built-ins: common, environment info, query parameters, then service
        // discovery.
        builder.addInterceptor(new CommonInterceptor());
        builder.addInterceptor(new EnvironmentInfoInterceptor(environmentInfo));
        builder.addInterceptor(new CommonQueryParamsInterceptor(commonQueryParamsProvider));
        builder.addInterceptor(new ServiceDiscoveryInterceptor(serviceDiscovery));
        // Custom interceptors follow in list order.
        for (CustomInterceptor interceptor : customInterceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
