/*
 * Contract for reading remote settings: a flow of master data, and a suspending fetch of the
 * remote config in continuation form, which returns either the result or a suspension marker.
 */
package data.firebase.remote;

import com.bririvik.domain.models.firebase.BririvikRemoteConfig;
import com.bririvik.domain.models.firebase.FirebaseMasterData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RemoteConfigSource {
    Flow<FirebaseMasterData> configFlow();

    Object fetchRemoteConfig(Continuation<? super BririvikRemoteConfig> continuation);
}
