/*
 * Constructs a new NetworkClient on each get call from six providers. The key provider is wrapped
 * in a memoizing Lazy and stays unresolved. Config, compliance, common query parameters,
 * environment info and the HTTP client are resolved at once, in constructor order, and cast to the
 * parameter types.
 */
package network;

import com.ixtenix.compliance.api.Compliance;
import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider;
import com.ixtenix.felis.core.networking.client.FelisHttpClient;

import device.EnvironmentInfo;

import app.providers.ApiServiceProvider;
import providers.EnvironmentInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class NetworkClientFactory implements Factory<NetworkClient> {

    public final ApiServiceProvider keyProvider;
    public final DelegateFactory configProvider;
    public final Provider complianceProvider;
    public final Provider queryParamsProvider;
    public final EnvironmentInfoProvider infoProvider;
    public final Provider httpClientProvider;

    public NetworkClientFactory(ApiServiceProvider keyProvider, DelegateFactory configProvider, Provider complianceProvider, Provider queryParamsProvider, EnvironmentInfoProvider infoProvider, Provider httpClientProvider) {
        this.keyProvider = keyProvider;
        this.configProvider = configProvider;
        this.complianceProvider = complianceProvider;
        this.queryParamsProvider = queryParamsProvider;
        this.infoProvider = infoProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public NetworkClient get() {
        // The key provider is passed on through DoubleCheck.lazy instead of being resolved with get while
        // the client is built.
        Lazy serviceProvider = DoubleCheck.lazy(this.keyProvider);
        // configProvider is a Dagger DelegateFactory, so get forwards to the delegate it was given
        // and throws if none has been set yet.
        Config config = (Config) this.configProvider.get();
        Compliance compliance = (Compliance) this.complianceProvider.get();
        CommonQueryParamsProvider provider = (CommonQueryParamsProvider) this.queryParamsProvider.get();
        EnvironmentInfo environmentInfo = (EnvironmentInfo) this.infoProvider.get();
        // The HTTP client is resolved inline as the last argument, after the four before it, so
        // provider calls still follow constructor-parameter order.
        return new NetworkClient(serviceProvider, config, compliance, provider, environmentInfo, (FelisHttpClient) this.httpClientProvider.get());
    }
}
