package network;

import com.ixtenix.compliance.api.Compliance;
import com.ixtenix.felis.core.config.Config;
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider;
import com.ixtenix.felis.core.networking.client.FelisHttpClient;

import device.EnvironmentInfo;

import app.providers.ApiServiceProvider;
import providers.EnvironmentInfoProvider;

/**
 * Builds a new NetworkClient on each get call from six providers.
 */
public final class NetworkClientFactory implements li.c_2<NetworkClient> {

    public final ApiServiceProvider keyProvider;
    public final li.a_2 configProvider;
    public final li.e_2 complianceProvider;
    public final li.e_2 queryParamsProvider;
    public final EnvironmentInfoProvider infoProvider;
    public final li.e_2 httpClientProvider;

    public NetworkClientFactory(ApiServiceProvider keyProvider, li.a_2 configProvider, li.e_2 complianceProvider, li.e_2 queryParamsProvider, EnvironmentInfoProvider infoProvider, li.e_2 httpClientProvider) {
        this.keyProvider = keyProvider;
        this.configProvider = configProvider;
        this.complianceProvider = complianceProvider;
        this.queryParamsProvider = queryParamsProvider;
        this.infoProvider = infoProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Object get() {
        // The key provider is passed on through li.b_2.b instead of being resolved with get while
        // the client is built.
        ki.a_2 serviceProvider = li.b_2.b(this.keyProvider);
        Config config = (Config) this.configProvider.get();
        Compliance compliance = (Compliance) this.complianceProvider.get();
        CommonQueryParamsProvider provider = (CommonQueryParamsProvider) this.queryParamsProvider.get();
        EnvironmentInfo environmentInfo = (EnvironmentInfo) this.infoProvider.get();
        // The HTTP client is resolved inline as the last argument, after the environment info, so
        // provider calls stay in argument order.
        return new NetworkClient(serviceProvider, config, compliance, provider, environmentInfo, (FelisHttpClient) this.httpClientProvider.get());
    }
}
