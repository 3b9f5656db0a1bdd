package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network.tls.c0_2;
import app.network.tls.d0_2;
import app.network.tls.r_2;
import app.network.tls.s;
import app.network.tls.t_2;
import app.network.tls.y_2;

import sg.a0_2;
import sg.u_2;

// App-version header
public final class VersionHeaderInterceptor implements t_2 {

    public final String version;

    public VersionHeaderInterceptor() {
        version = "1.6.12";
    }

    /**
     * Every request goes on with the same url, method, body and tags; only the headers are rebuilt
     * with the version value.
     */
    @Override
    public final d0_2 a(wj.f_2 chain) throws IOException {
        y_2 original = chain.f;
        String method = original.c;
        c0_2 body = original.e;
        Map tags = original.f;
        Map mutableTags;
        // Tags go through a mutable map and come back as an unmodifiable copy, except when empty.
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = a0_2.K0(tags);
        }
        r_2.a_2 headersBuilder = original.d.c();
        headersBuilder.a("version", version);
        s url = original.b;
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
        return chain.b(new y_2(url, method, headers, body, immutableTags));
    }
}
