package com.bririvik.android.feature.more

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.remote.AccountRemoteImpl
import app.api.LocalizationRepository
import app.data.mapper.DomainMapper
import app.datetime.DateUtils
import app.more.mapping.MoreRemoteImpl
import app.network.AuthHeaderInterceptor
import app.network.TokenAuthenticator
import app.network.VersionHeaderInterceptor
import app.network.api.AccountApi
import app.network.api.AuthApi as AuthService
import app.network.api.MasterDataApi
import backend.StandInBackend
import com.bririvik.domain.models.localization.Localization
import data.remote.auth.AuthRemoteImpl
import data.repository.AccountRepositoryImpl
import data.repository.MoreRepositoryImpl
import errors.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.Retrofits
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preference.PreferenceStorageImpl
import repository.AuthApiImpl

/**
 * The repositories the More view models get from AppComponent, on the stand-in backend over
 * loopback; the store is the app's own preferences. Call [stop] when done.
 */
class MoreBackend {
    val backend: StandInBackend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED)
    val app = RuntimeEnvironment.getApplication()
    val storage = PreferenceStorageImpl(app, "bririvik")
    val errorMapper = ErrorMapper(app)

    /** The texts of the current language, from the app's own localization repository. */
    val texts: Localization get() = moreApi.observeLocalization().value
    val localization: LocalizationRepository get() = moreApi

    private val retrofit: retrofit2.Retrofit
    val userApi: AccountRepositoryImpl
    val authApi: AuthApiImpl
    val moreApi: MoreRepositoryImpl

    init {
        System.setProperty(Retrofits.BACKEND_PROPERTY, backend.baseUrl())
        lateinit var authService: AuthService
        val client = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(storage, { authService }, DomainMapper(DateUtils(), 0)))
            .addInterceptor(VersionHeaderInterceptor())
            .addInterceptor(AuthHeaderInterceptor(storage))
            .build()
        retrofit = Retrofits.create("https://api.loyalty.example", client)
        authService = retrofit.create(AuthService::class.java)
        val mapper = DomainMapper(DateUtils(), 0)
        userApi = AccountRepositoryImpl(AccountRemoteImpl(retrofit.create(AccountApi::class.java), mapper, mapper), storage)
        authApi = AuthApiImpl(AuthRemoteImpl(authService, mapper), userApi, storage)
        moreApi = MoreRepositoryImpl(MoreRemoteImpl(retrofit.create(MasterDataApi::class.java)), storage)
    }

    fun signIn() = runBlocking {
        storage.saveFirebaseToken("device-aina")
        assertTrue(authApi.login("email", "aina@example.com", "Secret#123", null, null, null) is either.Either.Right)
    }

    /** Runs a job in the view model's scope as the screens do, idling the main looper until it ends. */
    fun run(viewModel: ViewModel, job: suspend (CoroutineScope) -> Unit) {
        val running = viewModel.viewModelScope.launch { job(this) }
        val deadline = System.currentTimeMillis() + 10_000
        while (running.isActive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("job still running", running.isCompleted)
    }

    fun stop() {
        backend.stop()
        System.clearProperty(Retrofits.BACKEND_PROPERTY)
    }
}
