package app.network;

import dk.g_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lj.k_2;

import app.network.tls.c0_2;
import app.network.tls.d0_2;
import app.network.tls.e0_2;
import app.network.tls.f0_2;
import app.network.tls.r_2;
import app.network.tls.s;
import app.network.tls.t_2;
import app.network.tls.y_2;

import sg.a0_2;
import sg.u_2;

// Non-PDF responses get their body rebuilt from a buffered copy of the original
public final class PdfResponseInterceptor implements t_2 {

    @Override
    public final d0_2 a(wj.f_2 chain) throws IOException {
        y_2 original = chain.f;
        d0_2 result;
        // A request that matches the .pdf check goes on with the same url, method, headers, body
        // and tags, and its response is returned as is.
        if (k_2.L0(original.b.j, ".pdf")) {
            String method = original.c;
            c0_2 body = original.e;
            Map tags = original.f;
            Map mutableTags;
            if (tags.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = a0_2.K0(tags);
            }
            r_2.a_2 headersBuilder = original.d.c();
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
            result = chain.b(new y_2(url, method, headers, body, immutableTags));
        } else {
            // Any other response has its body rebuilt from a buffered copy of the original body.
            d0_2 response = chain.b(original);
            rj.u_2 parsedType = null;
            e0_2 responseBody = null;
            f0_2 body = response.m;
            g_2 source;
            // A response with no body ends up with a null body in the rebuilt response.
            if (body != null) {
                source = body.f();
            } else {
                source = null;
            }
            if (source != null) {
                source.j0(Long.MAX_VALUE);
            }
            dk.e buffer;
            if (source != null) {
                buffer = source.a();
            } else {
                buffer = null;
            }
            String rawJson;
            if (buffer != null) {
                // The text is decoded as UTF-8 from a clone, not from the buffer itself.
                dk.e copy = buffer.clone();
                Charset charset = Charset.forName("UTF-8");
                rawJson = copy.F(copy.h, charset);
            } else {
                rawJson = null;
            }
            d0_2.a_2 builder = new d0_2.a_2(response);
            if (rawJson != null) {
                rj.u_2 contentType = body.d();
                Charset charset = lj.a_2.a;
                if (contentType != null) {
                    Charset declaredCharset = contentType.a(null);
                    // With no charset from the content type, charset=utf-8 is appended, e.g.
                    // application/json becomes application/json; charset=utf-8.
                    if (declaredCharset == null) {
                        String typeWithCharset = contentType + "; charset=utf-8";
                        try {
                            parsedType = rj.u_2.a_2.a(typeWithCharset);
                        } catch (IllegalArgumentException e) {
                            // Unparsable media type, the new body has none
                        }
                        contentType = parsedType;
                    } else {
                        charset = declaredCharset;
                    }
                }
                dk.e content = new dk.e();
                content.g0(rawJson, 0, rawJson.length(), charset);
                responseBody = new e0_2(contentType, content.h, content);
            }
            builder.g = responseBody;
            result = builder.a();
        }
        return result;
    }
}
