/*
 * Builds Retrofit clients with a Moshi converter, and can move every base url to another origin
 * named by a system property. create runs its url through resolve, so each client it builds
 * follows that setting.
 */
package network;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the app's Retrofit instances. The models carry Moshi names, so the converter is Moshi
 * with Kotlin reflection for the data classes.
 */
public final class Retrofits {
    /**
     * Set (e.g. -Dbririvik.backend=http://127.0.0.1:8080) to send every call to another server;
     * only scheme, host and port change, the paths stay the code's own.
     */
    public static final String BACKEND_PROPERTY = "bririvik.backend";

    public static Retrofit create(String baseUrl, OkHttpClient client) {
        // Each call builds its own Moshi, and the Kotlin reflection factory lets it fill Kotlin
        // data classes.
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        return new Retrofit.Builder()
                .baseUrl(resolve(baseUrl))
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    /**
     * The url as written, or with its origin swapped for the one the backend setting names.
     */
    public static String resolve(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        // Everything from the first slash after the host is kept. For a url whose path is /v1/ and
        // a backend that ends in a slash, the result is the backend without that slash plus /v1/;
        // a url with no path gets just /.
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        return (backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend) + path;
    }
}
