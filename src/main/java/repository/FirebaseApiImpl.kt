/*
 * Exposes the fetched feature flags and the master data stream. Both are delegated to the one
 * remote-config source, with no caching or mapping here.
 */
package repository

import app.api.FirebaseApi
import com.bririvik.domain.models.firebase.BririvikRemoteConfig
import com.bririvik.domain.models.firebase.FirebaseMasterData
import data.firebase.remote.RemoteConfigSource
import kotlinx.coroutines.flow.Flow

/**
 * Feature flags from Remote Config and the master data stream from the Realtime Database.
 */
class FirebaseApiImpl(
    private val remoteConfigSource: RemoteConfigSource,
) : FirebaseApi {

    override suspend fun fetchRemoteConfig(): BririvikRemoteConfig = remoteConfigSource.fetchRemoteConfig()

    override suspend fun observeMasterData(): Flow<FirebaseMasterData> = remoteConfigSource.configFlow()
}
