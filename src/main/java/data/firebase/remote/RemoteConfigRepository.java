package data.firebase.remote;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import binding.VisibilityBindingAdapter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.bririvik.domain.models.firebase.BririvikRemoteConfig;
import com.bririvik.domain.models.firebase.RemoteConfigKey;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.channels.BufferOverflow;

import my.com.bririvik.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads feature flags from Firebase Remote Config and master data from the Realtime Database under
 * master_data/android.
 */
public final class RemoteConfigRepository implements RemoteConfigSource {
    public final VisibilityBindingAdapter appHandle;
    public final Lazy remoteConfig;
    public final RemoteConfigFeed remoteConfigProvider;
    public final w7.c_2 database;

    public RemoteConfigRepository(VisibilityBindingAdapter appHandle, RemoteConfigFeed remoteConfigProvider) {
        super();
        Intrinsics.checkNotNullParameter(remoteConfigProvider, "remoteConfigProvider");
        this.appHandle = appHandle;
        this.remoteConfigProvider = remoteConfigProvider;
        t6.d_2 firebaseApp = t6.d_2.d();
        firebaseApp.b();
        String url = firebaseApp.c.c;
        if (url == null) {
            firebaseApp.b();
            if (firebaseApp.c.g == null) {
                throw new w7.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("https://");
            firebaseApp.b();
            String projectId = firebaseApp.c.g;
            urlBuilder.append(projectId);
            urlBuilder.append("-default-rtdb.firebaseio.com");
            url = urlBuilder.toString();
        }
        w7.f_2 db;
        // Instance lookup is serialized on the class so concurrent constructions share one
        // database instance.
        synchronized (w7.f_2.class) {
            if (TextUtils.isEmpty(url)) {
                throw new w7.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            w7.g_2 component = firebaseApp.c(w7.g_2.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            e8.e parsedUrl = e8.i_2.d(url);
            // The URL must name the database root; any path part is rejected.
            if (!parsedUrl.b.isEmpty()) {
                throw new w7.b_2("Specified Database URL '" + url
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            db = component.a(parsedUrl.a);
        }
        // Creates the remote config client with its fetch settings and XML defaults
        final class RemoteConfigLoader extends Lambda implements Function0 {
            RemoteConfigLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                d9.b_2 firebaseRemoteConfigClient = t6.d_2.d().c(d9.j_2.class).c();
                Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfigClient, "FirebaseRemoteConfig.getInstance()");
                d9.g_2.a_2 builder = new d9.g_2.a_2();
                FetchIntervalSettings settings = FetchIntervalSettings.INSTANCE;
                Intrinsics.checkNotNullParameter(settings, "init");
                settings.invoke(builder);
                d9.g_2 remoteConfigSettings = new d9.g_2(builder);
                g4.u_2 task = new g4.u_2(2, firebaseRemoteConfigClient, remoteConfigSettings);
                // Applies the settings asynchronously on the client's executor without waiting for
                // it.
                Tasks.call(firebaseRemoteConfigClient.c, task);
                Context context = firebaseRemoteConfigClient.a;
                HashMap<String, String> defaults = new HashMap<>();
                try {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                        String namespace = null;
                        String key = null;
                        String value = null;
                        int event = xml.getEventType();
                        // XmlPullParser event codes: 1 end of document, 2 start tag, 3 end tag, 4
                        // text.
                        while (event != 1) {
                            if (event == 2) {
                                namespace = xml.getName();
                            } else if (event == 3) {
                                String str = "entry";
                                if (xml.getName().equals(str)) {
                                    // An entry is stored only when it has both a key and a value;
                                    // otherwise it is logged and skipped.
                                    if (key != null && value != null) {
                                        defaults.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                namespace = null;
                            } else if (event == 4 && namespace != null) {
                                String str = namespace;
                                int result = str.hashCode();
                                int sIndex = -1;
                                // Switching on the hash first, then checking equals, maps the tag
                                // name to key, value or neither.
                                switch (result) {
                                    case 106079:{
                                        if (str.equals("key")) {
                                            sIndex = 0;
                                        }
                                        break;
                                    }

                                    case 111972721:{
                                        if (str.equals("value")) {
                                            sIndex = 1;
                                        }
                                        break;
                                    }
                                }
                                switch (sIndex) {
                                    case 0:
                                        key = xml.getText();
                                        break;
                                    case 1:
                                        value = xml.getText();
                                        break;
                                    default:
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                        break;
                                }
                            }
                            event = xml.next();
                        }
                    }
                } catch (XmlPullParserException e) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                } catch (IOException e) {
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                e9.c_2 container;
                try {
                    // Parse or I/O errors leave whatever defaults were read before them, which are
                    // still applied here.
                    container = new e9.c_2(new JSONObject(defaults), e9.c_2.f, new JSONArray(), new JSONObject());
                } catch (JSONException ex) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
                    Tasks.forResult(null);
                    // Unusable defaults are logged, and the client is returned without defaults.
                    return firebaseRemoteConfigClient;
                }
                firebaseRemoteConfigClient.f.c(container).onSuccessTask(new g1.b_2(18));
                return firebaseRemoteConfigClient;
            }
        }
        Function0 func0 = new RemoteConfigLoader();
        remoteConfig = androidx.lifecycle.h_2.f(func0);
        // The repository is created once, under the instance lock, before the reference is built.
        synchronized (db) {
            if (db.c == null) {
                db.c = b8.v_2.a(db.b, db.a);
            }
        }
        String path = "master_data/android";
        // Checks the path before the reference is built on it.
        e8.j_2.b(path);
        b8.j_2 databasePath = new b8.j_2("master_data/android");
        w7.c_2 reference = new w7.c_2(db.c, databasePath);
        database = reference;
    }

    @Override
    public final Object fetchRemoteConfig(Continuation<? super BririvikRemoteConfig> continuation) {
        SafeContinuation safe = new SafeContinuation(bf.a_2.Q(continuation));
        d9.b_2 client = (d9.b_2) remoteConfig.getValue();
        Task<e9.c_2> fetchedTask = client.d.b();
        Task<e9.c_2> activatedTask = client.e.b();
        // Waits for both tasks even if one fails, and then continues.
        Task allComplete = Tasks.whenAllComplete(fetchedTask, activatedTask);
        d9.a_2 activateContinuation = new d9.a_2(client, fetchedTask, activatedTask);
        allComplete.continueWithTask(client.c, activateContinuation).continueWith(new com.google.android.gms.tasks.Continuation() {
            @Override
            public final Object then(Task it) {
                Intrinsics.checkNotNullParameter(it, "it");
                com.google.firebase.remoteconfig.internal.a_2 fetchHandler = ((d9.b_2) remoteConfig.getValue()).g;
                com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.h;
                long defaultInterval = com.google.firebase.remoteconfig.internal.a_2.j;
                // Fetches with the stored minimum interval, falling back to the client's default.
                long interval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
                Task cachedTask = fetchHandler.f.b();
                e9.d_2 fetchContinuation = new e9.d_2(fetchHandler, interval);
                return cachedTask.continueWithTask(fetchHandler.c, fetchContinuation).onSuccessTask(new g1.c_2(18));
            }
        }).addOnCompleteListener(new OnCompleteListener<Task<Void>>() {
            @Override
            public final void onComplete(Task<Task<Void>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                d9.b_2 firebaseRemoteConfig = (d9.b_2) remoteConfig.getValue();
                String key = RemoteConfigKey.FeedbackEnabled.INSTANCE.getValue();
                e9.g_2 valueParser = firebaseRemoteConfig.h;
                e9.b_2 activeCache = valueParser.c;
                e9.c_2 container = e9.g_2.b(activeCache);
                String str = null;
                String value;
                if (container != null) {
                    try {
                        value = container.b.getString(key);
                    } catch (JSONException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                Pattern falsePattern = e9.g_2.f;
                Pattern truePattern = e9.g_2.e;
                // The flag counts as true only when a value matches the true pattern.
                boolean result = true;
                // Reads the flag from the activated configs, then falls back to the defaults
                lookup: {
                    if (value != null) {
                        if (truePattern.matcher(value).matches()) {
                            valueParser.a(e9.g_2.b(activeCache), key);
                            break lookup;
                        }
                        if (falsePattern.matcher(value).matches()) {
                            valueParser.a(e9.g_2.b(activeCache), key);
                            result = false;
                            break lookup;
                        }
                    }
                    // Used only when the activated value is missing or matches neither pattern.
                    e9.c_2 defaultContainer = e9.g_2.b(valueParser.d);
                    if (defaultContainer != null) {
                        try {
                            str = defaultContainer.b.getString(key);
                        } catch (JSONException e) {
                            // no default value for the key
                        }
                    }
                    if (str != null) {
                        if (!truePattern.matcher(str).matches()) {
                            if (!falsePattern.matcher(str).matches()) {
                                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
                            }
                            // A default that is not true, or is not a boolean at all, yields
                            // false.
                            result = false;
                        }
                    } else {
                        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
                        result = false;
                    }
                }
                BririvikRemoteConfig obj = new BririvikRemoteConfig(result);
                safe.resumeWith(obj);
            }
        });
        // Returns the value if already resumed; otherwise suspends until onComplete resumes it.
        return safe.getOrThrow();
    }

    @Override
    public final kotlinx.coroutines.flow.b_2 configFlow() {
        FirebaseMasterDataFetcher fetcher = new FirebaseMasterDataFetcher(this, null);
        // -2 asks for the default buffer size; when full, the producer suspends instead of
        // dropping items.
        return new kotlinx.coroutines.flow.b_2<>(fetcher, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
