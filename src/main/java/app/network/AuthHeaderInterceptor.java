package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lj.o_2;

import preference.PreferenceStorage;

import app.network.tls.c0_2;
import app.network.tls.d0_2;
import app.network.tls.r_2;
import app.network.tls.s;
import app.network.tls.t_2;
import app.network.tls.y_2;

import sg.a0_2;
import sg.u_2;

public final class AuthHeaderInterceptor implements t_2 {
    public final PreferenceStorage preferenceStorage;

    public AuthHeaderInterceptor(PreferenceStorage preferenceStorage) {
        this.preferenceStorage = preferenceStorage;
    }

    @Override
    public final synchronized d0_2 a(wj.f_2 chain) throws IOException {
        y_2 request = chain.f;
        // Only requests without an Authorization header get the stored token; PDF requests are left alone
        if (!lj.k_2.L0(request.b.j, ".pdf") && !lj.k_2.N0(preferenceStorage.getAccessToken())) {
            String authorization = request.d.a("Authorization");
            // An existing non-empty Authorization header is kept; a missing or empty one is
            // replaced.
            if (authorization == null || authorization.length() == 0) {
                s url = request.b;
                String method = request.c;
                c0_2 body = request.e;
                Map tags = request.f;
                Map mutableTags;
                if (tags.isEmpty()) {
                    mutableTags = new LinkedHashMap<>();
                } else {
                    mutableTags = a0_2.K0(tags);
                }
                r_2.a_2 headersBuilder = request.d.c();
                // The token is read again here, so it can differ from the one checked above.
                String bearerToken = preferenceStorage.getAccessToken();
                // Unless the check against bearer passes, Bearer is prepended, e.g. abc becomes
                // Bearer abc.
                if (!o_2.V0(bearerToken, "bearer", true)) {
                    bearerToken = "Bearer ".concat(bearerToken);
                }
                headersBuilder.a("Authorization", bearerToken);
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                r_2 headers = headersBuilder.c();
                Map immutableTags;
                if (mutableTags.isEmpty()) {
                    immutableTags = u_2.g;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
                }
                // The rebuilt request keeps the url, method, body and tags; only the headers
                // differ.
                request = new y_2(url, method, headers, body, immutableTags);
            }
        }
        return chain.b(request);
    }
}
