/*
 * Adds a bearer Authorization header, built from the access token in PreferenceStorage, to
 * outgoing OkHttp requests. A request is rebuilt only when three things hold: its URL string
 * doesn't end in ".pdf", the stored token is non-null and not blank, and the request has no
 * Authorization value of its own. Any other request goes on unchanged. intercept is synchronized,
 * so concurrent calls through one instance run one at a time.
 */
package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import preference.PreferenceStorage;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

import kotlin.collections.MapsKt;

public final class AuthHeaderInterceptor implements Interceptor {
    public final PreferenceStorage preferenceStorage;

    public AuthHeaderInterceptor(PreferenceStorage preferenceStorage) {
        this.preferenceStorage = preferenceStorage;
    }

    @Override
    public final synchronized Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Only requests without an Authorization header get the stored token; PDF requests are left alone
        String storedToken = preferenceStorage.getAccessToken();
        // The ".pdf" check is case-sensitive and runs on the full URL including any query, so
        // "a.PDF" or "a.pdf?x=1" still get the header.
        if (!StringsKt.endsWith(request.url().toString(), ".pdf", false) && !(storedToken == null || StringsKt.isBlank(storedToken))) {
            String authorization = request.headers().get("Authorization");
            // An empty header value counts as absent, so it gets replaced as well.
            if (authorization == null || authorization.length() == 0) {
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                // The tags are copied into a mutable map and then frozen further down, so the new
                // Request doesn't share the original's map.
                Map tags = request.getTags$okhttp();
                Map mutableTags;
                if (tags.isEmpty()) {
                    mutableTags = new LinkedHashMap<>();
                } else {
                    mutableTags = MapsKt.toMutableMap(tags);
                }
                Headers.Builder headersBuilder = request.headers().newBuilder();
                String bearerToken = preferenceStorage.getAccessToken();
                // The prefix test ignores case, so "Bearer abc" or "bearer abc" is sent as stored,
                // while "abc" becomes "Bearer abc".
                if (!StringsKt.startsWith(bearerToken, "bearer", true)) {
                    bearerToken = "Bearer ".concat(bearerToken);
                }
                headersBuilder.set("Authorization", bearerToken);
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
                // Only the headers differ from the original request; url, method, body and tags
                // carry over.
                request = new Request(url, method, headers, body, immutableTags);
            }
        }
        return chain.proceed(request);
    }
}
