/*
 * Passes ".pdf" requests through as a rebuilt copy of the same request and returns their response
 * untouched. For every other request it proceeds first, then pulls the whole response body into
 * the source's buffer and decodes a copy of it as UTF-8. It returns a response identical except
 * for a fresh body, built over a second copy of that buffer. The decoded string only decides
 * whether a body existed. When the media type lacks a charset, the new body gets a UTF-8 one
 * added.
 */
package app.network;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import kotlin.text.Charsets;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;

import kotlin.collections.MapsKt;

// Non-PDF responses get their body rebuilt from a buffered copy of the original
public final class PdfResponseInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Response result;
        // The match is case-sensitive and covers the full URL, so "x.PDF" or "x.pdf?v=2" takes the
        // other branch.
        if (StringsKt.endsWith(original.url().toString(), ".pdf", false)) {
            String method = original.method();
            RequestBody body = original.body();
            Map tags = original.getTags$okhttp();
            Map mutableTags;
            if (tags.isEmpty()) {
                mutableTags = new LinkedHashMap<>();
            } else {
                mutableTags = MapsKt.toMutableMap(tags);
            }
            // No header is changed; the builder only copies the existing headers.
            Headers.Builder headersBuilder = original.headers().newBuilder();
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
            // The rebuilt request carries the same url, method, headers, body and tags as the
            // original.
            result = chain.proceed(new Request(url, method, headers, body, immutableTags));
        } else {
            Response response = chain.proceed(original);
            MediaType parsedType = null;
            ResponseBody responseBody = null;
            ResponseBody body = response.body();
            BufferedSource source;
            if (body != null) {
                source = body.source();
            } else {
                source = null;
            }
            if (source != null) {
                // Requesting Long.MAX_VALUE bytes reads until end of stream, so the buffer holds
                // the entire body in memory.
                source.request(Long.MAX_VALUE);
            }
            Buffer buffer;
            if (source != null) {
                buffer = source.getBuffer();
            } else {
                buffer = null;
            }
            String rawJson;
            if (buffer != null) {
                // The read goes through a clone, so the real buffer stays full for the second
                // clone that backs the new body.
                Buffer copy = buffer.clone();
                Charset charset = Charset.forName("UTF-8");
                rawJson = copy.readString(copy.size(), charset);
            } else {
                rawJson = null;
            }
            Response.Builder builder = new Response.Builder(response);
            if (rawJson != null) {
                // body is non-null here, because rawJson is non-null only when a source existed.
                MediaType contentType = body.contentType();
                Charset charset = Charsets.UTF_8;
                if (contentType != null) {
                    // With no charset parameter, charset(null) returns null.
                    Charset declaredCharset = contentType.charset(null);
                    if (declaredCharset == null) {
                        // For example, "application/json" becomes "application/json;
                        // charset=utf-8".
                        String typeWithCharset = contentType + "; charset=utf-8";
                        try {
                            parsedType = MediaType.get(typeWithCharset);
                        } catch (IllegalArgumentException e) {
                            // Unparsable media type, the new body has none
                        }
                        contentType = parsedType;
                    } else {
                        charset = declaredCharset;
                    }
                }
                Buffer content = buffer.clone();
                // The content length is the buffer's byte count, so it matches the bytes the new
                // body will serve.
                responseBody = ResponseBody.create(contentType, content.size(), content);
            }
            // When the original had no body, responseBody is still null and the rebuilt response
            // has none either.
            builder.body(responseBody);
            result = builder.build();
        }
        return result;
    }
}
