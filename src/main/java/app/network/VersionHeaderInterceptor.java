/*
 * Sets a "version" header, a fixed string assigned in the constructor, on every outgoing request.
 * The request is rebuilt with its url, method, body and tags unchanged.
 */
package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

import kotlin.collections.MapsKt;

// App-version header
public final class VersionHeaderInterceptor implements Interceptor {

    public final String version;

    public VersionHeaderInterceptor() {
        version = "1.6.12";
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        String method = original.method();
        RequestBody body = original.body();
        // The tags are copied and then frozen, so the new Request doesn't share the original's
        // map.
        Map tags = original.getTags$okhttp();
        Map mutableTags;
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = MapsKt.toMutableMap(tags);
        }
        Headers.Builder headersBuilder = original.headers().newBuilder();
        // set() removes any earlier "version" values, so a caller-supplied one is overwritten.
        headersBuilder.set("version", version);
        HttpUrl url = original.url();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        Map immutableTags;
        if (mutableTags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
        }
        return chain.proceed(new Request(url, method, headers, body, immutableTags));
    }
}
