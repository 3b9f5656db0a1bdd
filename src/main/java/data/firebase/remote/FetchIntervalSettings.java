/*
 * Builder callback for remote config settings that sets the minimum fetch interval to 3600
 * seconds, which is one hour, and returns Unit. The repository runs it on a fresh builder before
 * building the settings.
 */
package data.firebase.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchIntervalSettings extends Lambda implements Function1 {
    public static final FetchIntervalSettings INSTANCE = new FetchIntervalSettings();

    public FetchIntervalSettings() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        FirebaseRemoteConfigSettings.Builder it = (FirebaseRemoteConfigSettings.Builder) o;
        // The parameter name in the check mirrors the receiver of a Kotlin builder lambda, so a
        // null builder fails here with that name.
        Intrinsics.checkNotNullParameter(it, "$this$remoteConfigSettings");
        // Minimum fetch interval in seconds
        it.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }
}
