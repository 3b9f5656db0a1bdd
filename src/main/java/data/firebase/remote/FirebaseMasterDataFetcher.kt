/*
 * Turns a Firebase Realtime Database value listener into a Flow of FirebaseMasterData. Each
 * collection registers its own MasterDataListener on remote.database. Every data change is
 * deserialized, missing fields get defaults, translations are converted, and the result is pushed
 * into the flow's channel. When the collector cancels, awaitClose removes the listener.
 */
package data.firebase.remote

import bindings.VisibilityBindingAdapter
import com.bririvik.data.model.response.firebase.FirebaseMasterDataResponse
import com.bririvik.domain.models.firebase.AppStatusMessageTranslation
import com.bririvik.domain.models.firebase.FirebaseMasterData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.Logger

/**
 * Streams the master data stored in the Firebase database.
 */
class FirebaseMasterDataFetcher(
    private val remote: RemoteConfigRepository
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getFirebaseMasterData(): Flow<FirebaseMasterData> {

        return callbackFlow {
            // The listener keeps the ProducerScope so its callbacks can send into this flow.
            val listener = MasterDataListener(this, remote)
            remote.database.addValueEventListener(listener)

            // Suspends until the collector cancels; callbackFlow throws IllegalStateException if
            // its block returns without awaitClose.
            awaitClose {
                remote.database.removeEventListener(listener)
            }
        }
    }

    class MasterDataListener(
        private val scope: ProducerScope<FirebaseMasterData>,
        private val remote: RemoteConfigRepository
    ) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            Logger.log("Firebase $snapshot")
            // The anonymous GenericTypeIndicator subclass gives typed deserialization; a null
            // result (no value at the path) means nothing is emitted.
            val response = snapshot.getValue(object : GenericTypeIndicator<FirebaseMasterDataResponse>() {})
            response?.apply {
                val appUrl = app_url ?: ""
                val shareUrl = share_url ?: ""
                // Missing flags default to false, and a missing version_code defaults to 0 further
                // down.
                val forceUpdate = force_update ?: false
                val maintenanceMode = maintenance_mode ?: false
                // translations here is still the response's field, because the local val of the
                // same name is declared only below.
                val response = VisibilityBindingAdapter.toAppStatusMessage(translations.en)
                val response_cn = VisibilityBindingAdapter.toAppStatusMessage(translations.cn)
                val response_my = VisibilityBindingAdapter.toAppStatusMessage(translations.my)
                // The arguments are passed in en, my, cn order, which differs from the
                // cn-before-my order of the conversions above.
                val translations = AppStatusMessageTranslation(
                    response,
                    response_my,
                    response_cn
                )
                val versionCode = version_code ?: 0
                val firebaseMasterData = FirebaseMasterData(
                    appUrl,
                    shareUrl,
                    forceUpdate,
                    maintenanceMode,
                    translations,
                    versionCode
                )
                // trySend can fail if the channel is closed or full; the update is then dropped
                // without notice.
                scope.trySend(firebaseMasterData)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            // The error is only printed; the channel is not closed, so the flow stays open.
            DatabaseException("Firebase Database error: ${error.message}").printStackTrace()
        }
    }
}
