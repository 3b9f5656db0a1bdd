package data.firebase.remote;

import com.bririvik.domain.models.firebase.BririvikRemoteConfig;

import kotlin.coroutines.Continuation;

/**
 * Source of remote configuration, as a one-off fetch or as a flow.
 */
public interface RemoteConfigSource {
    kotlinx.coroutines.flow.b_2 configFlow();

    /**
     * Suspends until the config is fetched and read.
     */
    Object fetchRemoteConfig(Continuation<? super BririvikRemoteConfig> continuation);
}
