/*
 * Runs the splash's fetchData step against a backend started per test, with a real
 * PreferenceStorageImpl, and reads the last event the view model emits. splash points the app's
 * Retrofit at the backend through a system property, attests the device, and builds the repository
 * and view model. It launches fetchData and waits until no child job of the view model's scope is
 * still active. Master data kept in storage decides the offline case: with it the splash is Done,
 * without it the splash stays Idle. A later online run overwrites the kept copy.
 */
package com.bririvik.android.feature.splash

import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.more.mapping.MoreRemoteImpl
import app.network.api.MasterDataApi
import backend.StandInBackend
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.localization.Localization
import data.repository.MoreRepositoryImpl
import feature.splash.async.SplashResult
import feature.splash.async.fetchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.Retrofits
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preference.PreferenceStorageImpl
import repository.appRetrofit
import repository.attestDevice
import repository.idleUntil

/** The splash's fetch step, as SplashFragment runs it once the device passes the integrity check. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    /**
     * One backend per test instance, stopped in tearDown.
     */
    private val backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED)

    @After
    fun tearDown() {
        backend.stop()
        // Clearing the property keeps a later test from reaching this test's stopped backend.
        System.clearProperty(Retrofits.BACKEND_PROPERTY)
    }

    private fun splash(storage: PreferenceStorageImpl): SplashResult {
        // Set before appRetrofit builds the client, so the client points at this backend.
        System.setProperty(Retrofits.BACKEND_PROPERTY, backend.baseUrl())
        // Attestation comes before the MasterDataApi is created and used.
        attestDevice(backend, storage)
        val service = appRetrofit(storage).create(MasterDataApi::class.java)
        val repository = MoreRepositoryImpl(MoreRemoteImpl(service), storage)
        // The same repository is passed for two constructor parameters.
        val model = SplashViewModel(repository, storage, repository)
        model.viewModelScope.launch { fetchData(model) }
        // fetchData runs as a child of this Job, so watching the children tells when it, and
        // anything launched under it, has finished.
        val jobs = model.viewModelScope.coroutineContext[Job]!!
        idleUntil { jobs.children.none { it.isActive } }
        // Only the last event is read, so an earlier event would not be seen.
        return model.events.value!!.content
    }

    @Test
    fun splashIsDoneOnceMasterDataIsKeptAndStaysIdleWithout() {
        val first = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "bririvik")
        // The first run fetches master data and stores it in this preference file.
        assertEquals(SplashResult.DoneState.INSTANCE, splash(first))
        assertNotNull(first.masterData)

        // With the backend stopped, the second run's fetch fails and only the kept master data
        // remains.
        backend.stop()
        // Offline, the kept master data is enough
        assertEquals(SplashResult.DoneState.INSTANCE, splash(first))
        // A preference file under another name holds no master data, so the offline run has
        // nothing to fall back on.
        val fresh = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "fresh")
        assertEquals(SplashResult.IdleState.INSTANCE, splash(fresh))
    }

    @Test
    fun splashRefreshesTheKeptMasterDataFromTheServer() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "bririvik")
        splash(storage)
        // The kept hotline is overwritten with a different value so the next run can show it was
        // replaced.
        runBlocking { storage.saveMasterData(storage.masterData!!.copy(milesHotline = "1-800-OLD")) }

        assertEquals(SplashResult.DoneState.INSTANCE, splash(storage))
        // The hotline is back to the server's value, so the online run rewrote the kept master
        // data.
        assertEquals("1-800-000-222", storage.masterData!!.milesHotline)
    }
}
