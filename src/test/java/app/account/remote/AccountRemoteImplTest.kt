package app.account.remote

import app.api.UserApi
import app.data.mapper.DomainMapper
import app.datetime.DateUtils
import app.network.AuthHeaderInterceptor
import app.network.TokenAuthenticator
import app.network.VersionHeaderInterceptor
import app.network.api.AccountApi
import app.network.api.AuthApi
import backend.StandInBackend
import com.bririvik.domain.models.auth.Token
import data.remote.auth.AuthRemoteImpl
import either.Either
import errors.ApiError
import kotlinx.coroutines.runBlocking
import network.Retrofits
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import preference.PreferenceStorage
import repository.AuthApiImpl
import java.lang.reflect.Proxy

/** The account remote against the stand-in backend over loopback: the profile is read only once signed in. */
class AccountRemoteImplTest {
    private lateinit var backend: StandInBackend
    private val stored = HashMap<String, Any?>()

    private val storage = Proxy.newProxyInstance(
        PreferenceStorage::class.java.classLoader, arrayOf(PreferenceStorage::class.java)
    ) { _, method, args ->
        when (method.name) {
            "saveToken" -> stored["token"] = args[0]
            "getAccessToken" -> (stored["token"] as Token?)?.accessToken
            "getRefreshToken" -> (stored["token"] as Token?)?.refreshToken
            "getFirebaseToken" -> "device-aina"
            else -> null
        }
    } as PreferenceStorage

    private val userApi = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, _, _ ->
        Either.Left(ApiError.UnknownError)
    } as UserApi

    @Before
    fun setUp() {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED)
        System.setProperty(Retrofits.BACKEND_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(Retrofits.BACKEND_PROPERTY)
    }

    @Test
    fun profileIsReadAfterSignIn() = runBlocking {
        lateinit var authService: AuthApi
        val client = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(storage, { authService }, DomainMapper(DateUtils(), 0)))
            .addInterceptor(VersionHeaderInterceptor())
            .addInterceptor(AuthHeaderInterceptor(storage))
            .build()
        val retrofit = Retrofits.create("https://api.loyalty.example", client)
        authService = retrofit.create(AuthApi::class.java)
        val account = AccountRemoteImpl(retrofit.create(AccountApi::class.java), DomainMapper(DateUtils(), 0), DomainMapper(DateUtils(), 0))

        assertTrue(account.registerAccount() is Either.Left)

        AuthApiImpl(AuthRemoteImpl(authService, DomainMapper(DateUtils(), 0)), userApi, storage)
            .login("email", "aina@example.com", "Secret#123", null, null, null)
        val profile = (account.registerAccount() as Either.Right).value
        assertEquals("aina@example.com", profile.email)
    }
}
