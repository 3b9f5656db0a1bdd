package app.network.appcheck;

import com.bririvik.data.helper.GlobalEvents;
import com.bririvik.domain.models.firebase.BririvikAppCheckToken;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import rg.i_2;

import app.network.tls.c0_2;
import app.network.tls.d0_2;
import app.network.tls.r_2;
import app.network.tls.s;
import app.network.tls.t_2;
import app.network.tls.y_2;

import sg.a0_2;
import sg.u_2;

import wj.f_2;

/**
 * Adds an X-Firebase-AppCheck header to every request. It emits a global error event when the
 * response code is 403.
 */
public final class AppCheckTokenInterceptor implements t_2 {
    public final AppCheckTokenExecutor provider;

    public AppCheckTokenInterceptor(AppCheckTokenExecutor provider) {
        this.provider = provider;
    }

    @Override
    public final d0_2 a(f_2 chain) throws IOException {
        try {
            d0_2 response;
            // Locks on the interceptor, so token fetch and network call run one request at a time.
            synchronized (this) {
                String tokenValue = null;
                // The result may be an i_2.a_2 value; below, that case is treated as having no
                // token.
                Object tokenResult = ((i_2) mj.f_2.i(new GetAppCheckTokenBlock(this, null))).g;
                // Rebuild the request with the App Check token header
                y_2 request = chain.f;
                s url = request.b;
                String method = request.c;
                c0_2 body = request.e;
                Map requestTags = request.f;
                Map tags;
                if (requestTags.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = a0_2.K0(requestTags);
                }
                r_2.a_2 headersBuilder = request.d.c();
                BririvikAppCheckToken token = (BririvikAppCheckToken) (tokenResult instanceof i_2.a_2 ? null : tokenResult);
                if (token != null) {
                    tokenValue = token.getToken();
                }
                // The header is always set. With no token it carries an empty string rather than
                // being left out.
                headersBuilder.a("X-Firebase-AppCheck", tokenValue == null ? "" : tokenValue);
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                r_2 headers = headersBuilder.c();
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = u_2.g;
                } else {
                    // Tags are frozen into an unmodifiable copy, so later changes to tags cannot
                    // reach the built request. An empty map uses u_2.g.
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                response = chain.b(new y_2(url, method, headers, body, immutableTags));
                // 403 is taken as an App Check failure. The response is still returned to the
                // caller after the event.
                if (response.j == 403) {
                    GlobalEvents.INSTANCE.emit(new GlobalEvents.GlobalEvent.Error("App Check Error",
                            "Failed to verify the device's integrity. Please restart the app and try again.", false,
                            false, true, 12, null));
                }
            }
            return response;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape with no throws clause. The return type
     * only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
