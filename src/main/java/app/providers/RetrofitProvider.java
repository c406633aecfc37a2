package app.providers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RetrofitProvider implements li.c_2<sk.a0_2> {

    public final li.e_2 okHttpClientProvider;
    public final li.e_2 moshiProvider;


    public RetrofitProvider(final li.e_2 okHttpClientProvider,
                            final li.e_2 moshiProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }


    @Override
    public sk.a0_2 get() {
        final vj.u_2 okHttpClient = (vj.u_2) okHttpClientProvider.get();
        final gi.e0_2 moshi = (gi.e0_2) moshiProvider.get();
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        vj.q_2.a_2 urlBuilder = new vj.q_2.a_2();
        urlBuilder.e(null, "https://localhost/");
        vj.q_2 baseUrl = urlBuilder.b();
        ArrayList pathSegments = baseUrl.f;
        // The base URL's last path segment must be empty, meaning the URL ends in "/". Otherwise
        // building fails.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add(new tk.a_2(moshi));
        sk.a_2 callbackExecutor = sk.v_2.a;
        sk.c_2 platform = sk.v_2.c;
        // No call adapter factories of our own are added. Only the platform defaults for the
        // callback executor are used.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        List defaultCallAdapterFactories = platform.a(callbackExecutor);
        allCallAdapterFactories.addAll(defaultCallAdapterFactories);
        List defaultConverterFactories = platform.b();
        int size = defaultConverterFactories.size();
        // The capacity fits the entries exactly: the moshi converter, sk.b_2 and the defaults,
        // e.g. 1 + 1 + 2 = 4.
        int capacity = converterFactories.size() + 1 + size;
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        // Converter order is sk.b_2 first, then the moshi converter, then the platform defaults.
        allConverterFactories.add(new sk.b_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(defaultConverterFactories);
        // Both lists are wrapped read-only before being handed over.
        List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
        defaultCallAdapterFactories.size();
        return new sk.a0_2(okHttpClient, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories, callbackExecutor);
    }
}
