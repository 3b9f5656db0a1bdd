/*
 * Supplies remote config values and a master data flow. The Firebase Remote Config client is built
 * lazily on first use: it gets the one-hour fetch setting, plus defaults parsed from an XML
 * resource of entry elements that each hold key and value children. fetchRemoteConfig suspends
 * until activation completes and then returns a config object carrying the feedback flag.
 * configFlow returns the flow of a fetcher built around this repository. The reference to the
 * master data path in the database is created eagerly in the constructor.
 */
package data.firebase.remote;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import bindings.VisibilityBindingAdapter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.bririvik.domain.models.firebase.BririvikRemoteConfig;
import com.bririvik.domain.models.firebase.FirebaseMasterData;
import com.bririvik.domain.models.firebase.RemoteConfigKey;

import config.RemoteConfig;

import java.io.IOException;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

import my.com.bririvik.app.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigRepository implements RemoteConfigSource {
    public final VisibilityBindingAdapter appHandle;
    /**
     * Holds the configured FirebaseRemoteConfig client; Kotlin's default lazy is synchronized, so
     * the loader below runs once, on the thread of the first getValue caller.
     */
    public final Lazy remoteConfig;
    public final RemoteConfig remoteConfigProvider;
    public final DatabaseReference database;

    public RemoteConfigRepository(VisibilityBindingAdapter appHandle, RemoteConfig remoteConfigProvider) {
        super();
        Intrinsics.checkNotNullParameter(remoteConfigProvider, "remoteConfigProvider");
        this.appHandle = appHandle;
        this.remoteConfigProvider = remoteConfigProvider;
        // Creates the remote config client with its fetch settings and XML defaults
        final class RemoteConfigLoader extends Lambda implements Function0 {
            RemoteConfigLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FirebaseRemoteConfig firebaseRemoteConfigClient = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfigClient, "FirebaseRemoteConfig.getInstance()");
                FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                FetchIntervalSettings settings = FetchIntervalSettings.INSTANCE;
                Intrinsics.checkNotNullParameter(settings, "init");
                settings.invoke(builder);
                FirebaseRemoteConfigSettings remoteConfigSettings = builder.build();
                // The returned task is not awaited; the loader moves straight on to reading the
                // defaults.
                firebaseRemoteConfigClient.setConfigSettingsAsync(remoteConfigSettings);
                Context context = FirebaseApp.getInstance().getApplicationContext();
                // Collects key-to-value strings. If the resources are missing or parsing throws,
                // whatever was gathered so far, possibly nothing, is still set as the defaults.
                HashMap<String, Object> defaults = new HashMap<>();
                try {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                        // namespace holds the name of the element currently open and is cleared on
                        // every end tag, so text is only taken inside a leaf element such as key
                        // or value.
                        String namespace = null;
                        String key = null;
                        String value = null;
                        int event = xml.getEventType();
                        // The event codes are XmlPullParser constants: 1 is END_DOCUMENT, 2
                        // START_TAG, 3 END_TAG and 4 TEXT.
                        while (event != 1) {
                            if (event == 2) {
                                namespace = xml.getName();
                            } else if (event == 3) {
                                String str = "entry";
                                if (xml.getName().equals(str)) {
                                    // Closing an entry commits the pair only when both parts were
                                    // seen, then resets both, so that a missing part cannot leak
                                    // into the next entry. For example, an entry with key A and
                                    // value B adds A mapped to B, while an entry with only a key
                                    // is logged and dropped.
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
                                // This is a string switch in two steps: the hash case comes first,
                                // then equals confirms the exact name. Only key selects slot 0 and
                                // only value selects slot 1, and text in any other element logs a
                                // warning.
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
                // The defaults are applied asynchronously and not awaited, and the client is
                // returned right away.
                firebaseRemoteConfigClient.setDefaultsAsync(defaults);
                return firebaseRemoteConfigClient;
            }
        }
        Function0 func0 = new RemoteConfigLoader();
        remoteConfig = LazyKt.lazy(func0);
        // Built eagerly, unlike the remote config client, so this runs during construction.
        database = FirebaseDatabase.getInstance().getReference("master_data/android");
    }

    @Override
    public final Object fetchRemoteConfig(Continuation<? super BririvikRemoteConfig> continuation) {
        // SafeContinuation bridges the callback to the coroutine: getOrThrow returns the
        // suspension marker if the listener has not resumed yet, or the value directly if it
        // already has.
        SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        FirebaseRemoteConfig client = (FirebaseRemoteConfig) remoteConfig.getValue();
        // Activates what the last fetch brought, then fetches for the next start; the flag is read
        // from the activated configs, falling back to the defaults.
        client.activate().addOnCompleteListener(it -> {
            client.fetch();
            // The listener does not inspect the task's outcome, so the caller is resumed even if
            // activation failed.
            boolean result = client.getBoolean(RemoteConfigKey.FeedbackEnabled.INSTANCE.getValue());
            BririvikRemoteConfig obj = new BririvikRemoteConfig(result);
            safe.resumeWith(obj);
        });
        return safe.getOrThrow();
    }

    @Override
    public final Flow<FirebaseMasterData> configFlow() {
        // Each call creates a new fetcher that wraps this repository and returns that fetcher's
        // flow.
        FirebaseMasterDataFetcher fetcher = new FirebaseMasterDataFetcher(this);
        return fetcher.getFirebaseMasterData();
    }
}
