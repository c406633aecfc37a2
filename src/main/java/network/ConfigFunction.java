package network;

import androidx.core.view.f1_2;

import com.ixtenix.felis.core.networking.client.ClientBuilder;
import com.ixtenix.felis.videogallery.core.impl.VideoGallery;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import jj.s_2;

import request.ClientOptions;
import request.ClientOptionsBuilder;
import request.RequestBuilder;

/**
 * Kind 0 configures a RequestBuilder, kind 1 forwards a string to
 * VideoGallery.DefaultImpls.noopExit, and any other kind reads an InputStream as text.
 */
public final class ConfigFunction implements aj.l_2 {

    public final int kind;

    public ConfigFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RequestBuilder builder = (RequestBuilder) obj;
                bj.j_2.f(builder, "$this$execute");
                ClientOptionsBuilder optionsBuilder = new ClientOptionsBuilder();
                optionsBuilder.enabled = false;
                mi.m_2 optionsResult = mi.m_2.a;
                builder.options = new ClientOptions(optionsBuilder.enabled, false);
                ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.enabled = true;
                // The client follows redirects, has maxCount set to Integer.MAX_VALUE and uses a
                // NetworkClient.Interceptor.
                clientBuilder.maxCount = Integer.MAX_VALUE;
                clientBuilder.followRedirects = true;
                clientBuilder.interceptor = new NetworkClient.Interceptor();
                mi.m_2 clientResult = mi.m_2.a;
                builder.client = clientBuilder.build();
                return mi.m_2.a;
            case 1:
                return VideoGallery.DefaultImpls.noopExit((String) obj);
            default:
                InputStream inputStream = (InputStream) obj;
                Charset charset = jj.a_2.b;
                InputStreamReader reader = new InputStreamReader(inputStream, charset);
                String text;
                // f1_2.m receives the reader on both paths, with the throwable on failure and null
                // on success, and the failure is rethrown afterwards.
                try {
                    text = s_2.l0(yi.j_2.a(reader)).toString();
                } catch (Throwable th) {
                    f1_2.m(reader, th);
                    throw th;
                }
                f1_2.m(reader, null);
                return text;
        }
    }
}
