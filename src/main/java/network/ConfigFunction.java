/*
 * Groups three behaviors behind one Function1, chosen by kind. Kind 0 configures a RequestBuilder
 * in place and returns Unit. Kind 1 forwards a string to VideoGallery.DefaultImpls.noopExit. Any
 * other kind reads an InputStream to the end as UTF-8 and returns the text trimmed. The argument
 * must be of the type the chosen branch casts to, or the cast throws.
 */
package network;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import com.ixtenix.felis.core.networking.client.ClientBuilder;
import com.ixtenix.felis.videogallery.core.impl.VideoGallery;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.text.StringsKt;

import request.ClientOptions;
import request.ClientOptionsBuilder;
import request.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfigFunction implements Function1 {

    public final int kind;

    public ConfigFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RequestBuilder builder = (RequestBuilder) obj;
                // checkNotNullParameter throws if the builder is null, before any option is set.
                Intrinsics.checkNotNullParameter(builder, "$this$execute");
                ClientOptionsBuilder optionsBuilder = new ClientOptionsBuilder();
                // The options are built disabled, and the second ClientOptions argument is fixed
                // to false.
                optionsBuilder.enabled = false;
                Unit optionsResult = Unit.INSTANCE;
                builder.options = new ClientOptions(optionsBuilder.enabled, false);
                ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.enabled = true;
                clientBuilder.maxCount = Integer.MAX_VALUE;
                // The client is built with redirects followed, maxCount at the largest int and a
                // NetworkClient.Interceptor attached before build is called.
                clientBuilder.followRedirects = true;
                clientBuilder.interceptor = new NetworkClient.Interceptor();
                Unit clientResult = Unit.INSTANCE;
                builder.client = clientBuilder.build();
                return Unit.INSTANCE;
            case 1:
                return VideoGallery.DefaultImpls.noopExit((String) obj);
            // Every kind other than 0 and 1 lands here, so kinds 2, 5 and -1 all read a stream.
            default:
                InputStream inputStream = (InputStream) obj;
                Charset charset = Charsets.UTF_8;
                InputStreamReader reader = new InputStreamReader(inputStream, charset);
                String text;
                // closeFinally receives the reader on both paths, with the throwable on failure and null
                // on success, and the failure is rethrown afterwards.
                try {
                    // The whole stream is read and then trimmed at both ends, so a stream holding
                    // "  abc\n" returns "abc".
                    text = StringsKt.trim(TextStreamsKt.readText(reader)).toString();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(reader, th);
                    throw th;
                }
                CloseableKt.closeFinally(reader, null);
                return text;
        }
    }
}
