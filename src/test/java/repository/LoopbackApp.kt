/*
 * Builds the app's repositories in the test process, wired as the app wires them, and points them
 * at a StandInBackend on loopback. The constructor sets the backend URL property, starts the
 * Facebook content provider and attests the device so an App Check token exists. It then makes one
 * Retrofit with appRetrofit and hands its services to each repository. All repositories share one
 * PreferenceStorageImpl, so the session signIn saves is what later calls send. run and idleUntil
 * turn the main looper until work is done, and stop undoes the backend and the URL property.
 */
package repository

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.account.remote.AccountRemoteImpl
import app.api.LocalizationRepository
import app.more.mapping.MoreRemoteImpl
import app.network.api.MasterDataApi
import data.repository.MoreRepositoryImpl
import app.data.mapper.DomainMapper
import app.datetime.DateUtils
import app.network.AuthHeaderInterceptor
import app.network.TokenAuthenticator
import app.network.VersionHeaderInterceptor
import app.network.PdfResponseInterceptor
import app.network.appcheck.AppCheckTokenExecutor
import app.network.appcheck.AppCheckTokenInterceptor
import app.initializers.AppCheckInitializer
import app.network.api.AccountApi
import app.network.api.AuthApi as AuthService
import app.network.api.GameApi as GameService
import app.network.api.MerchandiseApi as MerchandiseService
import app.network.api.NotificationApi as NotificationService
import app.network.api.PromotionApi as PromotionService
import app.network.api.StationApi as StationService
import app.network.api.VoucherApi as VoucherService
import app.notification.NotificationLocalImpl
import app.notifications.data.NotificationRemoteImpl
import app.ui.base.BaseViewModel
import backend.StandInBackend
import com.bririvik.data.db.AppDatabase
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.messaging.FirebaseMessaging
import data.remote.auth.AuthRemoteImpl
import data.repository.AccountRepositoryImpl
import data.repository.NotificationRepositoryImpl
import data.voucher.remote.VoucherRemoteImpl
import either.Either
import errors.ErrorMapper
import game.GameRemoteImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import merchandise.MerchandiseRemoteImpl
import network.Retrofits
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preference.PreferenceStorage
import preference.PreferenceStorageImpl
import promotion.PromotionRemoteImpl
import retrofit2.Retrofit
import station.StationRepositoryImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The repositories AppComponent hands the reward, game and notification view models, on the
 * stand-in backend over loopback (seeded from [seed]), through the client AppComponent builds; the store is the app's
 * own preferences. The device is attested first ([attestDevice]). Call [stop] when done.
 */
class LoopbackApp(seed: String = StandInBackend.DEFAULT_SEED) {
    /**
     * Created first, because the URL property, the App Check token and, through them, every
     * repository depend on it.
     */
    val backend: StandInBackend = StandInBackend.start(0, seed)
    val app = RuntimeEnvironment.getApplication()
    // The store under the key AppComponent opens, so a session kept here is the started program's own
    val storage = PreferenceStorageImpl(app, "REPLACE_WITH_SESSION_SECRET")
    val errors = ErrorMapper(app)
    /** The More repository, also the app's localization repository; the language is the one kept in [storage]. */
    val moreApi: MoreRepositoryImpl
    /**
     * Returns moreApi itself, so both names reach the same object.
     */
    val localization: LocalizationRepository get() = moreApi

    val userApi: AccountRepositoryImpl
    val voucherApi: VoucherApiImpl
    val gameApi: GameApiImpl
    val stationApi: StationApiImpl
    val notificationApi: NotificationRepositoryImpl
    val db: AppDatabase
    val notificationRemote: NotificationRemoteImpl
    val notificationLocal: NotificationLocalImpl
    val promotionApi: PromotionApiImpl
    val merchandiseApi: MerchandiseApiImpl
    val auth: AuthApiImpl

    init {
        // Set before appRetrofit runs, so the client built on the fixed base URL reaches this
        // backend. stop clears it again.
        System.setProperty(Retrofits.BACKEND_PROPERTY, backend.baseUrl())
        // Robolectric starts no manifest content providers, as a phone does at launch: facebook-core's starts its SDK
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        // Attestation comes before any service call, so the App Check interceptor already finds a
        // token in storage.
        attestDevice(backend, storage)
        val mapper = DomainMapper(DateUtils(), 0)
        // One Retrofit and one client serve every service below, so they all share the
        // interceptors, the authenticator and the stored session.
        val retrofit = appRetrofit(storage)
        moreApi = MoreRepositoryImpl(MoreRemoteImpl(retrofit.create(MasterDataApi::class.java)), storage)
        userApi = AccountRepositoryImpl(AccountRemoteImpl(retrofit.create(AccountApi::class.java), mapper, mapper), storage)
        auth = AuthApiImpl(AuthRemoteImpl(retrofit.create(AuthService::class.java), mapper), userApi, storage)
        voucherApi = VoucherApiImpl(VoucherRemoteImpl(retrofit.create(VoucherService::class.java)))
        gameApi = GameApiImpl(GameRemoteImpl(retrofit.create(GameService::class.java)), storage)
        stationApi = StationApiImpl(StationRepositoryImpl(retrofit.create(StationService::class.java)))
        promotionApi = PromotionApiImpl(PromotionRemoteImpl(retrofit.create(PromotionService::class.java)))
        merchandiseApi = MerchandiseApiImpl(MerchandiseRemoteImpl(retrofit.create(MerchandiseService::class.java)))
        // An in-memory database, so the notifications stored here go away with the instance and
        // never reach a file.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        notificationRemote = NotificationRemoteImpl(retrofit.create(NotificationService::class.java), DomainMapper(DateUtils(), 1))
        notificationLocal = NotificationLocalImpl(db.notificationDao(), DomainMapper(DateUtils(), 1))
        notificationApi = NotificationRepositoryImpl(notificationRemote, notificationLocal)
    }

    fun signIn() = runBlocking {
        // The device token is saved before login, so it is already in storage when the login call
        // is made.
        storage.saveFirebaseToken("device-aina")
        // Fails the test at once if the seeded account cannot log in.
        assertTrue(auth.login("email", "aina@example.com", "Secret#123", null, null, null) is Either.Right)
    }

    /** Aina's primary card chosen on the server through the app's own repository (which keeps the profile it reloads): home asks no more. */
    fun choosePrimaryCard() = runBlocking {
        assertTrue(userApi.resendEmailVerification("AC100001") is Either.Right)
    }

    /**
     * Runs a job in the view model's scope as its screen does, turning the main looper until the
     * job and all it started are done; gives the last event.
     */
    fun <E> run(model: BaseViewModel<E>, context: CoroutineContext = EmptyCoroutineContext, job: suspend CoroutineScope.() -> Unit): E? {
        // The job runs as a child of the scope's Job, which the next line fetches.
        model.viewModelScope.launch(context, block = job)
        val jobs = model.viewModelScope.coroutineContext[Job]!!
        // Waits until no child of the scope is active, including any the job launched, for ten
        // seconds at most. On a timeout it goes on and returns whatever event is present.
        idleUntil { jobs.children.none { it.isActive } }
        // One more turn runs the work the finished jobs posted to the main looper before the event
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        return model.events.value?.content
    }

    fun stop() {
        com.bririvik.android.entry.main.closeLaunched()
        backend.stop()
        // Cleared last, so the next LoopbackApp, which starts its own backend, sets its own URL.
        System.clearProperty(Retrofits.BACKEND_PROPERTY)
    }
}

/**
 * The Retrofit AppComponent builds, on the code's own base URL (sent to the stand-in by the backend setting): its
 * client has the token authenticator and the version, App Check, PDF and session interceptors on [storage].
 */
fun appRetrofit(storage: PreferenceStorage): Retrofit {
    // lateinit breaks a cycle: the authenticator needs an AuthService that only the finished
    // Retrofit can create, and that Retrofit is built on this very client.
    lateinit var authService: AuthService
    // OkHttp runs interceptors in the order they are added, so AuthHeaderInterceptor sees the
    // request after the version, App Check and PDF interceptors.
    val client = OkHttpClient.Builder()
        .authenticator(TokenAuthenticator(storage, { authService }, DomainMapper(DateUtils(), 0)))
        .addInterceptor(VersionHeaderInterceptor())
        .addInterceptor(AppCheckTokenInterceptor(AppCheckTokenExecutor(storage)))
        .addInterceptor(PdfResponseInterceptor())
        .addInterceptor(AuthHeaderInterceptor(storage))
        .build()
    // also sets authService before appRetrofit returns, so it is set before any call can reach the
    // authenticator's lambda.
    return Retrofits.create("https://api.loyalty.example", client).also { authService = it.create(AuthService::class.java) }
}

/**
 * The test's own call that gets the device past App Check: the backend's token handed to the Play Integrity stand-in,
 * then the app's startup step installs the provider and keeps the token in [storage], where the client's App Check
 * interceptor finds it.
 */
fun attestDevice(backend: StandInBackend, storage: PreferenceStorage) {
    // The token the backend hands out is the one the startup step must store, as the wait below
    // checks.
    val token = backend.appCheckToken()
    PlayIntegrityAppCheckProviderFactory.attestDeviceForTest(token)
    AppCheckInitializer(storage).initialize(RuntimeEnvironment.getApplication())
    // The startup step may store the token later on, so this polls with the main looper turning,
    // for up to ten seconds.
    idleUntil { storage.appCheckToken?.token == token }
    // Without it each call would wait on App Check for ever: fail here instead
    check(storage.appCheckToken?.token == token) { "the startup step kept no App Check token" }
}

/** The push topics the app is subscribed to (the Messaging stand-in keeps them in memory). */
fun subscribedTopics(): Set<*> = (FirebaseMessaging::class.java.getDeclaredField("topics").apply { isAccessible = true }
    .get(FirebaseMessaging.getInstance()) as Set<*>).toSet()

/** Turns the main looper until [done] or ten seconds are gone (the app's work runs on it and on IO threads). */
fun idleUntil(done: () -> Boolean) {
    // Example: when done is already true the loop still idles once and sleeps 5 ms, because the
    // test comes after the body.
    val deadline = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives IO threads time to post their results between turns.
        Thread.sleep(5)
    } while (!done() && System.currentTimeMillis() < deadline)
}
