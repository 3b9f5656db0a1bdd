/*
 * Exposes two suspend reads: fetchRemoteConfig yields a single BririvikRemoteConfig, while
 * observeMasterData yields a Flow of FirebaseMasterData. Neither wraps its result in an Either.
 */
package app.api;

import com.bririvik.domain.models.firebase.FirebaseMasterData;
import com.bririvik.domain.models.firebase.BririvikRemoteConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface FirebaseApi {
    Object fetchRemoteConfig(Continuation<? super BririvikRemoteConfig> continuation);

    Object observeMasterData(Continuation<? super Flow<FirebaseMasterData>> continuation);
}
