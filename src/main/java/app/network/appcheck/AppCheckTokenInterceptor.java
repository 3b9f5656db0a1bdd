/*
 * Adds an App Check header to outgoing OkHttp requests and reports requests the server rejects.
 * intercept runs GetAppCheckTokenBlock to get a token result, rebuilds the chain's request with
 * the same url, method, body, headers and tags plus an "X-Firebase-AppCheck" header, then proceeds
 * down the chain. A 403 answer emits a global error event, and the response is still returned to
 * the caller. Token fetch, request and response all happen inside one lock on this interceptor.
 */
package app.network.appcheck;

import com.bririvik.data.helper.GlobalEvents;
import com.bririvik.domain.models.firebase.BririvikAppCheckToken;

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


public final class AppCheckTokenInterceptor implements Interceptor {
    public final AppCheckTokenExecutor provider;

    public AppCheckTokenInterceptor(AppCheckTokenExecutor provider) {
        this.provider = provider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            Response response;
            // The lock covers chain.proceed too, so a second request through the same interceptor
            // waits until the first one's response has come back.
            synchronized (this) {
                String tokenValue = null;
                // The result may be a Throwable; below, that case is treated as having no
                // token.
                Object tokenResult = new GetAppCheckTokenBlock(this, null).run();
                // Rebuild the request with the App Check token header
                Request request = chain.request();
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Map requestTags = request.getTags$okhttp();
                Map tags;
                // An empty tag map gets a fresh LinkedHashMap, and a non-empty one gets a mutable
                // copy, so the original request's tags are never modified here.
                if (requestTags.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = MapsKt.toMutableMap(requestTags);
                }
                Headers.Builder headersBuilder = request.headers().newBuilder();
                BririvikAppCheckToken token = (BririvikAppCheckToken) (tokenResult instanceof Throwable ? null : tokenResult);
                if (token != null) {
                    tokenValue = token.getToken();
                }
                // set replaces any header of the same name already on the request. With no token,
                // because the result was a Throwable or carried a null token, the header is still
                // sent, with an empty value rather than being left out.
                headersBuilder.set("X-Firebase-AppCheck", tokenValue == null ? "" : tokenValue);
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                Headers headers = headersBuilder.build();
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = MapsKt.emptyMap();
                } else {
                    // Tags are frozen into an unmodifiable copy, so later changes to tags cannot
                    // reach the built request. An empty map uses MapsKt.emptyMap().
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                response = chain.proceed(new Request(url, method, headers, body, immutableTags));
                // The 403 is only reported, not turned into an exception. The caller still
                // receives this response as is.
                if (response.code() == 403) {
                    GlobalEvents.INSTANCE.emit(new GlobalEvents.GlobalEvent.Error("App Check Error",
                            "Failed to verify the device's integrity. Please restart the app and try again.", true,
                            false, true));
                }
            }
            return response;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unwrapped through sneakyThrow, so callers
            // see the original exception type even though intercept only declares IOException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the compiler accepts rethrowing a checked
     * Throwable without declaring it. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(...)", and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
