/*
 * Suspends on one master-data request and passes a loaded MasterData to the caller's onLoaded
 * callback. Nothing is stored or returned here.
 */
package com.bririvik.android.feature.login.aldaNex

import app.api.MoreApi
import com.bririvik.domain.models.more.MasterData
import kotlinx.coroutines.CoroutineScope
import preference.PreferenceStorage

/**
 * Start-up load of the card login screen: the master data, fetched afresh,
 * handed to onLoaded; a failed load leaves the screen as it is.
 */
object AldaNexInit {
    suspend fun loadAccountStatus(
        scope: CoroutineScope,
        moreRepository: MoreApi,
        preferenceStorage: PreferenceStorage,
        onLoaded: (MasterData) -> Unit,
    ) {
        // The first branch of fold ignores its value, so only the second branch reaches the
        // caller.
        moreRepository.getMasterData(true).fold({ }, onLoaded)
    }
}
