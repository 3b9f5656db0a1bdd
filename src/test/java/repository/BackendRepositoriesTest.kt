package repository

import app.api.UserApi
import app.network.AuthHeaderInterceptor
import app.network.PdfResponseInterceptor
import app.network.TokenAuthenticator
import app.network.VersionHeaderInterceptor
import app.network.appcheck.AppCheckTokenExecutor
import app.network.appcheck.AppCheckTokenInterceptor
import app.network.api.AuthApi as AuthService
import app.network.api.AccountApi
import app.account.remote.AccountRemoteImpl
import data.repository.AccountRepositoryImpl
import app.network.api.VoucherApi as VoucherService
import app.data.mapper.DomainMapper
import app.datetime.DateUtils
import backend.StandInBackend
import com.bririvik.domain.models.auth.Token
import com.bririvik.domain.models.firebase.BririvikAppCheckToken
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.bririvik.domain.models.localization.AppLanguage
import data.remote.auth.AuthRemoteImpl
import data.voucher.remote.VoucherRemoteImpl
import either.Either
import errors.ApiError
import kotlinx.coroutines.runBlocking
import network.Retrofits
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import preference.PreferenceStorage
import java.lang.reflect.Proxy

/**
 * The app's repositories against the stand-in backend over loopback, wired as AppComponent wires
 * them: one Retrofit on the code's own base URL, sent to the stand-in by the backend setting.
 */
class BackendRepositoriesTest {
    private lateinit var backend: StandInBackend
    private val stored = HashMap<String, Any?>()
    private lateinit var auth: AuthApiImpl
    private lateinit var retrofit: retrofit2.Retrofit

    /** Keeps only the session values these repositories read and write. */
    private val storage = Proxy.newProxyInstance(
        PreferenceStorage::class.java.classLoader, arrayOf(PreferenceStorage::class.java)
    ) { _, method, args ->
        when (method.name) {
            "saveToken" -> stored["token"] = args[0]
            "clearToken" -> stored.remove("token")
            "getAccessToken" -> (stored["token"] as Token?)?.accessToken
            "getRefreshToken" -> (stored["token"] as Token?)?.refreshToken
            "getFirebaseToken" -> stored["firebase"]
            "getAppCheckToken" -> stored["appCheck"]
            "getAppLanguage" -> AppLanguage.ENGLISH
            "saveAppLanguage" -> stored["language"] = args[0]
            else -> null
        }
    } as PreferenceStorage

    /** Profile loading after sign-in is AccountRepositoryImpl's job, not checked here. */
    private val userApi = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, _, _ ->
        Either.Left(ApiError.UnknownError)
    } as UserApi

    @Before
    fun setUp() {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED)
        System.setProperty(Retrofits.BACKEND_PROPERTY, backend.baseUrl())
        // The device attested (this test's own call); its token stored where the app's startup step would store it,
        // as this plain JUnit test runs no startup step.
        PlayIntegrityAppCheckProviderFactory.attestDeviceForTest(backend.appCheckToken())
        val attested = PlayIntegrityAppCheckProviderFactory.getInstance().create().token
        stored["appCheck"] = BririvikAppCheckToken(attested.token, attested.expireTimeMillis)
        lateinit var authService: AuthService
        val client = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(storage, { authService }, DomainMapper(DateUtils(), 0)))
            .addInterceptor(VersionHeaderInterceptor())
            .addInterceptor(AppCheckTokenInterceptor(AppCheckTokenExecutor(storage)))
            .addInterceptor(PdfResponseInterceptor())
            .addInterceptor(AuthHeaderInterceptor(storage))
            .build()
        retrofit = Retrofits.create("https://api.loyalty.example", client)
        authService = retrofit.create(AuthService::class.java)
        val authRemote = AuthRemoteImpl(authService, DomainMapper(DateUtils(), 0))
        auth = AuthApiImpl(authRemote, userApi, storage)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(Retrofits.BACKEND_PROPERTY)
    }

    private fun signIn() = runBlocking {
        stored["firebase"] = "device-aina"
        auth.login("email", "aina@example.com", "Secret#123", null, null, null)
    }

    @Test
    fun expiredSessionIsRefreshedOnTheNextCall() = runBlocking {
        signIn()
        val before = storage.accessToken
        backend.expireAccessTokens()

        val vouchers = VoucherApiImpl(VoucherRemoteImpl(retrofit.create(VoucherService::class.java)))
        assertTrue(vouchers.getMyVouchers(true) is Either.Right)
        assertTrue(storage.accessToken != before)
    }

    @Test
    fun switchedLanguageIsKeptOnlyOnceTheServerHasIt() = runBlocking {
        val account = AccountRepositoryImpl(
            AccountRemoteImpl(retrofit.create(AccountApi::class.java), DomainMapper(DateUtils(), 0), DomainMapper(DateUtils(), 0)),
            storage
        )
        assertTrue(account.deactivateAccount("Chinese") is Either.Left)
        assertNull(stored["language"])

        signIn()
        assertTrue(account.deactivateAccount("Chinese") is Either.Right)
        assertEquals(AppLanguage.MANDARIN, stored["language"])
        assertEquals(AppLanguage.MANDARIN, (account.getUserProfile() as Either.Right).value.appLanguage)
    }
}
