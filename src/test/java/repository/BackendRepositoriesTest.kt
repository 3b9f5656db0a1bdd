package repository

import app.api.UserApi
import app.network.AuthHeaderInterceptor
import app.network.PdfResponseInterceptor
import app.network.TokenAuthenticator
import app.network.VersionHeaderInterceptor
import app.network.api.AuthApi as AuthService
import app.network.api.GameApi as GameService
import app.network.api.MasterDataApi
import app.network.api.AccountApi
import app.account.remote.AccountRemoteImpl
import data.repository.AccountRepositoryImpl
import app.more.mapping.MoreRemoteImpl
import data.repository.MoreRepositoryImpl
import app.network.api.NotificationApi as NotificationService
import app.network.api.VoucherApi as VoucherService
import app.data.mapper.DomainMapper
import app.datetime.DateUtils
import app.notifications.data.NotificationRemoteImpl
import backend.StandInBackend
import com.bririvik.domain.models.auth.Mobile
import com.bririvik.domain.models.auth.OptIn
import com.bririvik.domain.models.auth.RegisterPayload
import com.bririvik.domain.models.auth.Token
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.notification.NotificationIDPayload
import data.remote.auth.AuthRemoteImpl
import data.voucher.remote.VoucherRemoteImpl
import game.GameRemoteImpl
import either.Either
import errors.ApiError
import kotlinx.coroutines.runBlocking
import network.Retrofits
import org.threeten.bp.LocalDateTime
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
            "getAppLanguage" -> AppLanguage.ENGLISH
            "saveMasterData" -> stored.put("masterData", args[0])
            "getMasterData" -> stored["masterData"]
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
        lateinit var authService: AuthService
        val client = OkHttpClient.Builder()
            .authenticator(TokenAuthenticator(storage, { authService }, DomainMapper(DateUtils(), 0)))
            .addInterceptor(VersionHeaderInterceptor())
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
    fun signInRefusesWrongPasswordAndKeepsTheRightOne() = runBlocking {
        val wrong = auth.login("email", "aina@example.com", "nope", null, null, null)
        assertEquals(601, ((wrong as Either.Left).value as ApiError.ApiErrorResult).code)
        assertNull(storage.accessToken)

        val right = signIn() as Either.Right
        assertNotNull(right.value.token)
        assertEquals(right.value.token!!.accessToken, storage.accessToken)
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
    fun registrationCompletesOnlyWithTheIssuedOtp() = runBlocking {
        val payload = RegisterPayload(
            "Nur", "Aziz", "nur@example.com", "02/03/1999", "Password#1", Mobile("MY", "+60", "12-777 8888"),
            false, "", "990302-10-1111", null, "", OptIn(true, false)
        )
        val otp = (auth.register(payload) as Either.Right).value
        assertTrue(auth.verifyRegistrationOtp(otp.transId, "000000x") is Either.Left)
        assertNull(backend.account("nur@example.com"))

        assertTrue(auth.verifyRegistrationOtp(otp.transId, backend.issuedOtp(otp.transId)) is Either.Right)
        assertEquals("127778888", backend.account("nur@example.com")!!.getAsJsonObject("mobile").get("number").asString)
    }

    @Test
    fun redeemingSpendsPointsOnlyWhenThereAreEnough() = runBlocking {
        signIn()
        val vouchers = VoucherApiImpl(VoucherRemoteImpl(retrofit.create(VoucherService::class.java)))

        val tooDear = vouchers.getVoucherStatus("V3")
        assertEquals(604, ((tooDear as Either.Left).value as ApiError.ApiErrorResult).code)
        assertEquals(1500, backend.account("aina@example.com")!!.get("points").asInt)

        assertTrue(vouchers.getVoucherStatus("V1") is Either.Right)
        assertEquals(1300, backend.account("aina@example.com")!!.get("points").asInt)
        val mine = (vouchers.getMyVouchers(true) as Either.Right).value
        assertEquals(listOf("Free coffee"), mine.map { it.translations.first().name })
    }

    @Test
    fun deletedNotificationLeavesTheInbox() = runBlocking {
        signIn()
        val notifications = NotificationRemoteImpl(retrofit.create(NotificationService::class.java), DomainMapper(DateUtils(), 0))
        assertEquals(2, (notifications.getUnreadCount() as Either.Right).value)

        assertTrue(notifications.deleteNotification(NotificationIDPayload(listOf("N1"))) is Either.Right)
        val inbox = (notifications.fetchNotifications(1) as Either.Right).value
        assertEquals(listOf("N2", "N3"), inbox.dataList!!.map { it.id })
        assertEquals(1, (notifications.getUnreadCount() as Either.Right).value)
    }

    @Test
    fun gamePlaysUntilTheChancesRunOut() = runBlocking {
        signIn()
        val game = GameApiImpl(GameRemoteImpl(retrofit.create(GameService::class.java)), storage)
        val info = (game.getGameInfo() as Either.Right).value
        assertEquals(3, info.chancesRemaining)
        LocalDateTime.parse(info.endDateTime, DateUtils.dateTimeFormatter)

        val won = (1..3).map { (game.playGame() as Either.Right).value.pointsAwarded }
        assertTrue(game.playGame() is Either.Left)
        val after = (game.getGameInfo() as Either.Right).value
        assertEquals(0, after.chancesRemaining)
        assertEquals(won.sum(), after.totalPointsAwarded)
    }

    @Test
    fun moreKeepsMasterDataContactsAndSendsOnlyWrittenFeedback() = runBlocking {
        signIn()
        val more = MoreRepositoryImpl(MoreRemoteImpl(retrofit.create(MasterDataApi::class.java)), storage)
        assertEquals("", more.getBririvikContacts().careHotline)
        assertTrue(more.getMasterData(false) is Either.Right)
        assertEquals("1-800-000-111", more.getBririvikContacts().careHotline)

        assertTrue(more.submitContactForm("General", " ") is Either.Left)
        assertTrue(more.submitContactForm("General", "Great app") is Either.Right)
        assertEquals(listOf("Great app"), backend.feedback().map { it.get("content").asString })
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
