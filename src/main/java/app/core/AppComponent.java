package app.core;

import app.account.remote.AccountRepository;
import app.account.remote.AccountRemoteImpl;

import aichat.AiChatRemote;
import aichat.remote.AiChatRemoteImpl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.ForgotPasswordApi;
import app.api.AuthApi;
import app.api.FirebaseApi;
import app.api.GameApi;
import app.api.MerchandiseApi;
import app.api.MoreApi;
import api.MoreRepository;
import app.api.NotificationApi;
import app.api.PromotionApi;
import app.api.StationApi;
import app.api.UserApi;
import app.api.VoucherApi;

import data.remote.auth.AuthRemote;
import data.remote.auth.AuthRemoteImpl;

import com.bririvik.android.BririvikApp;
import com.bririvik.android.entry.main.MainViewModel;
import com.bririvik.android.feature.lanleBex.LanleBexFragment;
import com.bririvik.android.feature.lanleBex.LanleBexViewModel;
import com.bririvik.android.feature.allowNotification.AllowNotificationFragment;
import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.android.feature.game.ScratchCardDetailViewModel;
import com.bririvik.android.feature.game.ScratchCardTncFragment;
import com.bririvik.android.feature.game.ScratchCardTncViewModel;
import com.bririvik.android.feature.game.ScratchGameDialogFragment;
import com.bririvik.android.feature.game.ScratchGameViewModel;
import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.android.feature.home.HomeViewModel;
import com.bririvik.android.feature.home.fenmeMex.FenmeMexDialogFragment;
import com.bririvik.android.feature.home.scanSuccess.ScanSuccessDialogFragment;
import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment;
import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardViewModel;
import com.bririvik.android.feature.languageSelection.LanguageSelectionFragment;
import com.bririvik.android.feature.languageSelection.LanguageSelectionViewModel;
import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordFragment;
import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordViewModel;
import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment;
import com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel;
import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment;
import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailViewModel;
import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;
import com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel;
import com.bririvik.android.feature.login.aldaNex.AldaNexFragment;
import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;
import com.bririvik.android.feature.login.otp.OTPFragment;
import com.bririvik.android.feature.login.otp.OTPViewModel;
import com.bririvik.android.feature.login.torlaVan.TorlaVanFragment;
import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;
import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;
import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceViewModel;
import com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment;
import com.bririvik.android.feature.login.verifyMobile.VerifyMobileViewModel;
import com.bririvik.android.feature.more.MoreFragment;
import com.bririvik.android.feature.more.MoreViewModel;
import com.bririvik.android.feature.more.accountDeletion.DeleteAccountFragment;
import com.bririvik.android.feature.more.accountDeletion.DeleteAccountViewModel;
import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;
import com.bririvik.android.feature.more.accountSettings.AccountSettingsViewModel;
import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment;
import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsViewModel;
import com.bririvik.android.feature.more.contactUs.ContactUsFragment;
import com.bririvik.android.feature.more.contactUs.ContactUsViewModel;
import com.bririvik.android.feature.more.editProfile.EditProfileFragment;
import com.bririvik.android.feature.more.editProfile.EditProfileViewModel;
import com.bririvik.android.feature.more.faq.FaqFragment;
import com.bririvik.android.feature.more.faq.FaqViewModel;
import com.bririvik.android.feature.more.feedback.FeedbackFragment;
import com.bririvik.android.feature.more.feedback.FeedbackViewModel;
import com.bririvik.android.feature.more.languageSettings.LanguageSettingsFragment;
import com.bririvik.android.feature.more.languageSettings.LanguageSettingsViewModel;
import com.bririvik.android.feature.more.liveChat.LiveChatFragment;
import com.bririvik.android.feature.more.liveChat.LiveChatViewModel;
import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment;
import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsViewModel;
import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryFragment;
import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel;
import com.bririvik.android.feature.more.privacyPolicy.PrivacyPolicyFragment;
import com.bririvik.android.feature.more.privacyPolicy.PrivacyPolicyViewModel;
import com.bririvik.android.feature.more.refer.ReferFragment;
import com.bririvik.android.feature.more.refer.ReferViewModel;
import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment;
import com.bririvik.android.feature.more.refer.referTnc.ReferTncViewModel;
import com.bririvik.android.feature.more.tnc.TncFragment;
import com.bririvik.android.feature.more.tnc.TncViewModel;
import com.bririvik.android.feature.notification.NotificationFragment;
import com.bririvik.android.feature.notification.NotificationViewModel;
import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment;
import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailViewModel;
import com.bririvik.android.feature.onboarding.OnboardingFragment;
import com.bririvik.android.feature.onboarding.OnboardingViewModel;
import com.bririvik.android.feature.promos.PromosFragment;
import com.bririvik.android.feature.promos.PromosViewModel;
import com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment;
import com.bririvik.android.feature.promos.promoDetail.PromoDetailViewModel;
import com.bririvik.android.feature.redeem.RedeemFragment;
import com.bririvik.android.feature.redeem.RedeemViewModel;
import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;
import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel;
import com.bririvik.android.feature.redeem.myVouchers.MyVouchersFragment;
import com.bririvik.android.feature.redeem.myVouchers.MyVouchersViewModel;
import com.bririvik.android.feature.redeem.myVouchers.myVoucherDetail.MyVoucherDetailBottomSheet;
import com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel;
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment;
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailViewModel;
import com.bririvik.android.feature.redeem.redeemDetail.getReward.GetRewardBottomSheet;
import com.bririvik.android.feature.redeem.redeemDetail.redeemSuccess.RedeemSuccessBottomSheet;
import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;
import com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel;
import com.bririvik.android.feature.register.RegisterFragment;
import com.bririvik.android.feature.register.RegisterViewModel;
import com.bririvik.android.feature.splash.SplashFragment;
import com.bririvik.android.feature.splash.SplashViewModel;
import com.bririvik.android.feature.stations.StationsFragment;
import com.bririvik.android.feature.stations.StationsViewModel;
import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;
import com.bririvik.android.feature.stations.searchStations.SearchStationsViewModel;
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;
import com.bririvik.android.feature.stations.stationDetail.StationDetailViewModel;
import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet;
import com.bririvik.android.feature.stations.stationFilter.StationFilterSheetViewModel;
import com.bririvik.android.service.BririvikFirebaseMessagingService;
import com.bririvik.data.db.AppDatabase;

import app.member.dialog.NewMemberDialogFragment;

import config.RemoteConfig;
import data.firebase.remote.RemoteConfigSource;
import data.firebase.remote.RemoteConfigRepository;
import bindings.VisibilityBindingAdapter;

import voucher.history.SimpleInfoFragment;

import app.data.notification.NotificationDao;
import app.data.notification.NotificationTransactor;

import app.ui.advertisement.AdvertisementDialog;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import game.GameRemote;
import game.GameRemoteImpl;

import app.network.appcheck.AppCheckTokenInterceptor;
import app.network.appcheck.AppCheckTokenExecutor;

import app.network.PdfResponseInterceptor;
import app.network.VersionHeaderInterceptor;
import app.network.AuthHeaderInterceptor;
import app.network.TokenAuthenticator;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.notification.NotificationLocalSource;
import app.notification.NotificationLocalImpl;

import merchandise.MerchandiseRemote;
import merchandise.MerchandiseRemoteImpl;

import app.more.mapping.MoreRemoteService;
import app.more.mapping.MoreRemoteImpl;

import network.Retrofits;

import app.notifications.data.NotificationRemote;
import app.notifications.data.NotificationRemoteImpl;

import retrofit2.Retrofit;

import app.data.mapper.DomainMapper;
import app.datetime.DateUtils;

import x2.t_2;

import promotion.PromotionRemote;
import promotion.PromotionRemoteImpl;

import repository.AiChatApiImpl;
import repository.AuthApiImpl;
import repository.FirebaseApiImpl;
import repository.GameApiImpl;
import repository.MerchandiseApiImpl;
import data.repository.MoreRepositoryImpl;
import data.repository.NotificationRepositoryImpl;
import repository.PromotionApiImpl;
import repository.StationApiImpl;
import data.repository.AccountRepositoryImpl;
import repository.VoucherApiImpl;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.network.api.AccountApi;
import app.network.api.AiChatApi;
import app.network.api.MasterDataApi;

import session.SessionStore;
import preference.PreferenceStorageImpl;

import filechooser.FileChooserSheet;

import app.station.data.StationRepository;
import station.StationRepositoryImpl;


import ui.FragmentTools;

import voucher.VoucherRemote;
import data.voucher.remote.VoucherRemoteImpl;

import errors.ErrorMapper;
import r3.FacebookEventLogger;

import dagger.Lazy;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import app.dialog.ProgressHelper;
import app.hilt.viewmodel.HiltViewModelFactory;

import javax.inject.Provider;

/**
 * Root component, built once from the application context module. Every nested component, builder
 * and provider keeps a reference back to it and reads its provider fields when asked, so one
 * instance must outlive all of them.
 */
public final class AppComponent extends AppSingletonComponent {
    /** Read and write timeout of both HTTP clients. */
    static final long TIMEOUT_SECONDS = 60;

    /**
     * Self-reference handed to the builders returned by retainedComponentBuilder and
     * serviceComponentBuilder, so every child component reaches the same provider fields and
     * therefore the same cached singletons.
     */
    public final AppComponent component = this;
    /**
     * Only source of the application Context: every case that needs one reads it through
     * ApplicationContextModule_ProvideContextFactory and passes the result to
     * checkNotNullFromProvides, which throws on null instead of letting a null Context reach a
     * constructor.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * The constructor fills these fields once and reads none of them; SwitchingProvider.get reads
     * them only when asked. No field may be read before the constructor returns. Fields wrapped in
     * DoubleCheck cache their first result, and the rest come from Providers.create with the id of
     * the case that builds them.
     */
    public Provider<String> stringProvider;
    /**
     * Shared preference-backed session store from case 0. Because DoubleCheck wraps it, the
     * application object, the messaging service, both HTTP interceptors, the authenticator,
     * several repositories and most view models all receive this one instance, so a value written
     * by any of them is seen by the rest.
     */
    public Provider<SessionStore> sessionStoreProvider;
    /**
     * Event logger built by case 2; the only consumer in this component is OTPFragment.
     */
    public Provider<FacebookEventLogger> pushProvider;
    /**
     * Retrofit proxy for the auth endpoints, case 8. It is read eagerly by the auth remote (case
     * 10) and lazily by the token authenticator inside the HTTP client.
     */
    public Provider<app.network.api.AuthApi> authServiceProvider;
    /**
     * Main OkHttp client from case 7, with the interceptors and the token authenticator attached.
     * It is the base of the main Retrofit instance.
     */
    public Provider<OkHttpClient> httpClientProvider;
    /**
     * Main Retrofit instance from case 6. Cases 5, 8, 13, 17, 20, 23, 29, 40 and 43 each create
     * one service interface from it.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * Master data Retrofit proxy, case 5, wrapped by the remote in case 4.
     */
    public Provider<MasterDataApi> moreServiceProvider;
    /**
     * Cached MoreRemoteImpl from case 4, shared by the repository in case 3 and the MoreApi
     * binding in case 14.
     */
    public Provider<MoreRemoteService> moreRemoteProvider;
    /**
     * Shared repository from case 3. Every view model except OnboardingViewModel receives this
     * same instance.
     */
    public Provider<MoreRepository> bindMoreRepositoryProvider;
    /**
     * Cached auth remote from case 10, one of the three inputs of the auth facade in case 9.
     */
    public Provider<AuthRemote> authRemoteProvider;
    /**
     * Account Retrofit proxy, case 13, used only by the account remote in case 12.
     */
    public Provider<AccountApi> accountApiProvider;
    /**
     * Cached account remote from case 12, reached only through the user API in case 11.
     */
    public Provider<AccountRepository> accountRemoteProvider;
    /**
     * Cached user API from case 11, which joins the account remote and the session store; the auth
     * facade and many view models take it.
     */
    public Provider<UserApi> userApiProvider;
    /**
     * Cached auth facade from case 9, combining the auth remote, the user API and the session
     * store.
     */
    public Provider<AuthApi> authApiProvider;
    /**
     * Cached MoreApi from case 14. It shares the remote and the session store with the repository
     * in case 3 but is a separate object.
     */
    public Provider<MoreApi> moreApiProvider;
    /**
     * Promotion chain: the Retrofit proxy (17) feeds the remote (16), which feeds the facade (15)
     * that view models take.
     */
    public Provider<app.network.api.PromotionApi> promotionServiceProvider;
    public Provider<PromotionRemote> promotionRemoteProvider;
    public Provider<PromotionApi> promotionApiProvider;
    /**
     * Station chain: the Retrofit proxy (20) feeds StationRepositoryImpl (19), which feeds the
     * facade (18).
     */
    public Provider<app.network.api.StationApi> stationServiceProvider;
    public Provider<StationRepository> stationRepositoryProvider;
    public Provider<StationApi> stationApiProvider;
    /**
     * Notification chain: the Retrofit proxy (23) feeds the remote (22), and the Room DAO (25)
     * feeds the local source (24); the facade (21) joins both.
     */
    public Provider<app.network.api.NotificationApi> notificationServiceProvider;
    public Provider<NotificationRemote> notificationRemoteProvider;
    /**
     * Room database from case 26. The DAO provider (25) and the transactor provider (44) both read
     * from it, so opening either one builds the database first.
     */
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<NotificationDao> notificationDaoProvider;
    public Provider<NotificationLocalSource> notificationLocalProvider;
    public Provider<NotificationApi> notificationApiProvider;
    /**
     * Game chain: the Retrofit proxy (29) feeds the remote (28), which feeds the facade (27)
     * together with the session store.
     */
    public Provider<app.network.api.GameApi> gameServiceProvider;
    public Provider<GameRemote> gameRemoteProvider;
    public Provider<GameApi> gameApiProvider;
    /**
     * Remote config chain: a RemoteConfig (32) feeds RemoteConfigRepository (31), which feeds the
     * facade (30).
     */
    public Provider<RemoteConfig> remoteConfigProvider;
    public Provider<RemoteConfigSource> remoteConfigSourceProvider;
    public Provider<FirebaseApi> firebaseApiProvider;
    /**
     * Second OkHttp client, case 37, configured with timeouts only. It backs a separate Retrofit
     * instance (36), so the AI chat calls bypass the main client's interceptors and authenticator.
     */
    public Provider<OkHttpClient> aiChatHttpClientProvider;
    /**
     * Second Retrofit instance, case 36, bound to the AI chat client and its own base URL. Only
     * case 35 creates a service from it.
     */
    public Provider<Retrofit> aiChatRetrofitProvider;
    public Provider<AiChatApi> aiChatServiceProvider;
    public Provider<AiChatRemote> aiChatRemoteProvider;
    /**
     * Cached API from case 33, built on the AI chat remote; MainViewModel and OTPViewModel take
     * it.
     */
    public Provider<ForgotPasswordApi> aiChatApiProvider;
    /**
     * Merchandise chain: the Retrofit proxy (40) feeds the remote (39), which feeds the facade
     * (38).
     */
    public Provider<app.network.api.MerchandiseApi> merchandiseServiceProvider;
    public Provider<MerchandiseRemote> merchandiseRemoteProvider;
    public Provider<MerchandiseApi> merchandiseApiProvider;
    /**
     * Voucher chain: the Retrofit proxy (43) feeds the remote (42), which feeds the facade (41).
     */
    public Provider<app.network.api.VoucherApi> voucherServiceProvider;
    public Provider<VoucherRemote> voucherRemoteProvider;
    public Provider<VoucherApi> voucherApiProvider;
    /**
     * Transactor DAO from case 44, read from the same database as the notification DAO; only
     * NotificationViewModel receives it.
     */
    public Provider<NotificationTransactor> notificationTransactorProvider;

    /**
     * Assigns every provider field without calling get, so construction builds no service and
     * opens no database; the first real work happens on the first get. Order among these lines
     * does not matter for correctness, because each case reads other fields only when it runs.
     */
    public AppComponent(ApplicationContextModule applicationContextModuleParam) {
        applicationContextModule = applicationContextModuleParam;
        // The id passed with each field is the case number in SwitchingProvider.get that builds
        // its value; for example 1 returns the string handed to the session store, and 0 builds
        // the store itself.
        stringProvider = Providers.create(this, 1);
        // DoubleCheck.provider is Dagger's double-checked lock: the first get runs case 0 once,
        // even under concurrent calls, and every later get returns that instance.
        sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        pushProvider = Providers.create(this, 2);
        // The auth service field is filled before the client and Retrofit fields, but nothing is
        // built here, so case 7 can still refer to it lazily when the client is first built.
        authServiceProvider = Providers.create(this, 8);
        httpClientProvider = Providers.create(this, 7);
        retrofitProvider = Providers.create(this, 6);
        moreServiceProvider = Providers.create(this, 5);
        // Each DoubleCheck-wrapped remote and facade below becomes a process-wide singleton for
        // this component; unwrapped Retrofit service fields rely on Providers.create for any
        // caching.
        moreRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        bindMoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        authRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        accountApiProvider = Providers.create(this, 13);
        accountRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
        userApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
        // Assigned after its three inputs, though case 9 would work in any order since it reads
        // authRemoteProvider, userApiProvider and sessionStoreProvider only when called.
        authApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        moreApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
        promotionServiceProvider = Providers.create(this, 17);
        promotionRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
        promotionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
        stationServiceProvider = Providers.create(this, 20);
        stationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
        stationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
        notificationServiceProvider = Providers.create(this, 23);
        notificationRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
        // The database and DAO fields are not DoubleCheck-wrapped here; the notification local
        // source that uses them is, so within that chain the DAO is fetched once.
        appDatabaseProvider = Providers.create(this, 26);
        notificationDaoProvider = Providers.create(this, 25);
        notificationLocalProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
        notificationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
        gameServiceProvider = Providers.create(this, 29);
        gameRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
        gameApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
        remoteConfigProvider = Providers.create(this, 32);
        remoteConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
        firebaseApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
        // The AI chat client, Retrofit and service use separate ids (37, 36, 35) from the main
        // chain (7, 6, 5), so neither chain can return the other's client.
        aiChatHttpClientProvider = Providers.create(this, 37);
        aiChatRetrofitProvider = Providers.create(this, 36);
        aiChatServiceProvider = Providers.create(this, 35);
        aiChatRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
        aiChatApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
        merchandiseServiceProvider = Providers.create(this, 40);
        merchandiseRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
        merchandiseApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
        voucherServiceProvider = Providers.create(this, 43);
        voucherRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
        voucherApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
        // Last field, since nothing else in the constructor reads it; case 44 builds it from the
        // database.
        notificationTransactorProvider = Providers.create(this, 44);
    }

    /**
     * Builds a new AnalyticsLogger from the application context on every call. Each fragment and
     * sheet injection below calls it, so no two fragments share a logger, and a null context stops
     * here with the error from checkNotNullFromProvides.
     */
    public static AnalyticsLogger provideAppLayer(AppComponent component) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new AnalyticsLogger(context);
    }

    /**
     * Builds a new ErrorMapper on every call, so every view model that takes a session layer gets its own
     * instance; nothing here shares it.
     */
    public static ErrorMapper provideSessionLayer(AppComponent component) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new ErrorMapper(context);
    }

    /**
     * Builds a DomainMapper from a new DateUtils with 0 as its second argument. Each caller gets
     * its own instance: the authenticator, the auth remote and the account remote (twice) all call
     * it. Notification code builds its mappers with 1 instead.
     */
    public static DomainMapper createRetryPolicy() {
        return new DomainMapper(new DateUtils(), 0);
    }

    @Override
    public final void injectBririvikApp(BririvikApp app) {
        // Injects the shared session store into the application object. DoubleCheck makes this the
        // same instance the network layer, the messaging service and the view models use.
        app.sessionStore = sessionStoreProvider.get();
    }

    @Override
    public final ActivityRetainedCBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build of one yields a separate retained
        // component with its own lifecycle; all of them share this root's cached singletons.
        return new ActivityRetainedCBuilder(component);
    }

    @Override
    public final ServiceCBuilder serviceComponentBuilder() {
        // A new service builder per call; the service component it builds only reads from this
        // root.
        return new ServiceCBuilder(component);
    }

    /**
     * One generic class serves every id of the root graph: get picks the branch by id and casts
     * the result to T without checking. A field created with the wrong id therefore fails only
     * with a ClassCastException where its value is first used.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent componentParam, int idParam) {
            component = componentParam;
            id = idParam;
        }

        @Override
        public final T get() {
            // Each case reaches its dependencies only through singleton's provider fields, so a
            // dependency is built, or taken from its cache, at the moment it is needed.
            AppComponent singleton = component;
            int providerId = id;
            switch (providerId) {
                case 0:
                    {
                        // Case 0, the session store: a PreferenceStorageImpl on the application
                        // context plus the string from case 1. DoubleCheck runs it once.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        String secret = singleton.stringProvider.get();
                        return (T) new PreferenceStorageImpl(context, secret);
                    }
                case 1:
                    // Case 1 returns a fixed string constant, used only as the second constructor
                    // argument of PreferenceStorageImpl in case 0.
                    return (T) "REPLACE_WITH_SESSION_SECRET";
                case 2:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        // Case 2 builds the event logger on the application context.
                        return (T) new FacebookEventLogger(context);
                    }
                case 3:
                    {
                        // Case 3, the shared repository, takes the one session store and the
                        // cached remote from case 4, so every screen reads the same repository
                        // state.
                        SessionStore sessionStore = singleton.sessionStoreProvider.get();
                        MoreRemoteService moreRemote = singleton.moreRemoteProvider.get();
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) new MoreRepositoryImpl(sessionStore, moreRemote, context);
                    }
                case 4:
                    {
                        // Case 4 wraps the master data Retrofit proxy from case 5.
                        MasterDataApi moreService = singleton.moreServiceProvider.get();
                        return (T) new MoreRemoteImpl(moreService);
                    }
                case 5:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        // Retrofit.create returns a runtime proxy that implements the annotated
                        // interface. Every Retrofit service case in this switch follows this
                        // pattern on one of the two Retrofit instances.
                        Object service = retrofit.create(MasterDataApi.class);
                        return (T) service;
                    }
                case 6:
                    {
                        OkHttpClient client = singleton.httpClientProvider.get();
                        // Case 6 binds the main client from case 7 to the main API base URL
                        // through Retrofits.create.
                        return (T) Retrofits.create("https://api.loyalty.example", client);
                    }
                case 7:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        // Three gets of sessionStoreProvider return one cached instance, so the
                        // AppCheck header source, the auth header interceptor and the
                        // authenticator all work on the same store.
                        SessionStore headerStore = singleton.sessionStoreProvider.get();
                        // The store is wrapped first in AppCheckTokenExecutor and then in
                        // AppCheckTokenInterceptor, which is added to the interceptor list below.
                        AppCheckTokenExecutor headerSource = new AppCheckTokenExecutor(headerStore);
                        AppCheckTokenInterceptor headerInterceptor = new AppCheckTokenInterceptor(headerSource);
                        SessionStore sessionStore = singleton.sessionStoreProvider.get();
                        AuthHeaderInterceptor sessionInterceptor = new AuthHeaderInterceptor(sessionStore);
                        SessionStore authenticatorStore = singleton.sessionStoreProvider.get();
                        // The auth service must not be fetched here. Id 8 builds it from
                        // retrofitProvider (6), which asks httpClientProvider (7), the very case
                        // now running, so an eager get would recurse without end; only the
                        // provider is captured.
                        Provider authServiceProvider = singleton.authServiceProvider;
                        // The authenticator gets the auth service lazily
                        Lazy lazyAuthService = DoubleCheck.lazy(authServiceProvider);
                        // A fresh mapper for the authenticator, separate from the ones the auth
                        // and account remotes build.
                        DomainMapper retryPolicy = AppComponent.createRetryPolicy();
                        // OkHttp calls an authenticator when a response comes back 401. The first
                        // such call resolves the lazy auth service once through DoubleCheck.lazy,
                        // by which time the client already exists, so the cycle through case 7 is
                        // broken.
                        TokenAuthenticator authenticator = new TokenAuthenticator(authenticatorStore, lazyAuthService, retryPolicy);
                        PdfResponseInterceptor commonInterceptor = new PdfResponseInterceptor();
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.authenticator(authenticator);
                        VersionHeaderInterceptor requestInterceptor = new VersionHeaderInterceptor();
                        // interceptors() returns the builder's live mutable list, so adding to it
                        // registers the interceptors. OkHttp runs application interceptors in list
                        // order on the way out and in reverse on the way back:
                        // VersionHeaderInterceptor sees each request first and
                        // AuthHeaderInterceptor last, and that order is reversed for responses.
                        List<Interceptor> interceptors = builder.interceptors();
                        interceptors.add(requestInterceptor);
                        interceptors.add(headerInterceptor);
                        interceptors.add(commonInterceptor);
                        interceptors.add(sessionInterceptor);
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Read and write timeouts are both set from TIMEOUT_SECONDS with seconds as the
                        // unit; the two lines stay equal.
                        builder.readTimeout(TIMEOUT_SECONDS, unit);
                        builder.writeTimeout(TIMEOUT_SECONDS, unit);
                        // build copies the builder's settings into an immutable client; changes
                        // made to the builder after this line would not reach it.
                        return (T) builder.build();
                    }
                case 8:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        // Case 8 creates the auth Retrofit service from the main Retrofit
                        // instance, and so from the client that carries the authenticator.
                        Object service = retrofit.create(app.network.api.AuthApi.class);
                        return (T) service;
                    }
                case 9:
                    {
                        // Case 9 joins the auth remote (10), the user API (11) and the session
                        // store. All three are DoubleCheck-cached, so the facade shares state with
                        // every other holder of them.
                        AuthRemote authRemote = singleton.authRemoteProvider.get();
                        UserApi userApi = singleton.userApiProvider.get();
                        SessionStore sessionStore = singleton.sessionStoreProvider.get();
                        return (T) new AuthApiImpl(authRemote, userApi, sessionStore);
                    }
                case 10:
                    {
                        // An eager get is fine here because this case never runs while the client
                        // is being built: the chain 10, 8, 6, 7 finishes since case 7 holds only a
                        // lazy reference to 8.
                        app.network.api.AuthApi authService = singleton.authServiceProvider.get();
                        DomainMapper retryPolicy = AppComponent.createRetryPolicy();
                        return (T) new AuthRemoteImpl(authService, retryPolicy);
                    }
                case 11:
                    {
                        // Case 11 wraps the account remote from case 12 together with the shared
                        // session store.
                        AccountRepository accountRemote = singleton.accountRemoteProvider.get();
                        SessionStore sessionStore = singleton.sessionStoreProvider.get();
                        return (T) new AccountRepositoryImpl(accountRemote, sessionStore);
                    }
                case 12:
                    {
                        AccountApi accountService = singleton.accountApiProvider.get();
                        // Two calls to createRetryPolicy give AccountRemoteImpl two separate
                        // DomainMapper instances rather than one shared one.
                        DomainMapper retryPolicy = AppComponent.createRetryPolicy();
                        DomainMapper wrappedPolicy = AppComponent.createRetryPolicy();
                        return (T) new AccountRemoteImpl(accountService, retryPolicy, wrappedPolicy);
                    }
                case 13:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        // Case 13 creates the account service from the main Retrofit instance, so
                        // account calls carry the main interceptors and authenticator.
                        Object service = retrofit.create(AccountApi.class);
                        return (T) service;
                    }
                case 14:
                    {
                        // Case 14 uses the two-argument MoreRepositoryImpl constructor; it shares
                        // the remote and session store with case 3 but yields a different object
                        // from bindMoreRepositoryProvider.
                        MoreRemoteService moreRemote = singleton.moreRemoteProvider.get();
                        SessionStore sessionStore = singleton.sessionStoreProvider.get();
                        return (T) new MoreRepositoryImpl(moreRemote, sessionStore);
                    }
                case 15:
                    {
                        PromotionRemote promotionRemote = singleton.promotionRemoteProvider.get();
                        // Case 15 wraps the cached promotion remote; one facade serves the home,
                        // promo detail and promos view models.
                        return (T) new PromotionApiImpl(promotionRemote);
                    }
                case 16:
                    {
                        app.network.api.PromotionApi promotionService = singleton.promotionServiceProvider.get();
                        // Case 16 wraps the promotion Retrofit proxy from case 17.
                        return (T) new PromotionRemoteImpl(promotionService);
                    }
                case 17:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        Object service = retrofit.create(app.network.api.PromotionApi.class);
                        return (T) service;
                    }
                case 18:
                    {
                        StationRepository stationRepository = singleton.stationRepositoryProvider.get();
                        // Case 18 wraps the cached station repository from case 19; the home,
                        // scratch card, search, detail and station list view models share it.
                        return (T) new StationApiImpl(stationRepository);
                    }
                case 19:
                    {
                        app.network.api.StationApi stationService = singleton.stationServiceProvider.get();
                        // Case 19 wraps the station Retrofit proxy from case 20.
                        return (T) new StationRepositoryImpl(stationService);
                    }
                case 20:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        Object service = retrofit.create(app.network.api.StationApi.class);
                        return (T) service;
                    }
                case 21:
                    {
                        NotificationRemote notificationRemote = singleton.notificationRemoteProvider.get();
                        NotificationLocalSource notificationLocal = singleton.notificationLocalProvider.get();
                        // Case 21 joins the remote (22) and the Room-backed local source (24); a
                        // first get here opens the database through cases 25 and 26.
                        return (T) new NotificationRepositoryImpl(notificationRemote, notificationLocal);
                    }
                case 22:
                    {
                        app.network.api.NotificationApi notificationService = singleton.notificationServiceProvider.get();
                        // The notification remote builds its own mapper with 1 as the second
                        // argument, where createRetryPolicy uses 0; case 24 and
                        // NotificationFragment do the same.
                        DateUtils parser = new DateUtils();
                        DomainMapper retryPolicy = new DomainMapper(parser, 1);
                        return (T) new NotificationRemoteImpl(notificationService, retryPolicy);
                    }
                case 23:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        Object service = retrofit.create(app.network.api.NotificationApi.class);
                        return (T) service;
                    }
                case 24:
                    {
                        // Case 24 takes the DAO from case 25, which in turn takes the database
                        // from case 26.
                        NotificationDao notificationDao = singleton.notificationDaoProvider.get();
                        DateUtils parser = new DateUtils();
                        DomainMapper retryPolicy = new DomainMapper(parser, 1);
                        return (T) new NotificationLocalImpl(notificationDao, retryPolicy);
                    }
                case 25:
                    {
                        AppDatabase database = singleton.appDatabaseProvider.get();
                        // The DAO comes from the database instance, and checkNotNullFromProvides
                        // throws if the database returns null.
                        NotificationDao notificationDao = database.notificationDao();
                        Preconditions.checkNotNullFromProvides(notificationDao);
                        return (T) notificationDao;
                    }
                case 26:
                    {
                        // Builds the Room database in place of the generated builder
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        // An empty migration container: no migrations are registered through this
                        // configuration.
                        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
                        // The architecture components IO executor is passed twice below, as both
                        // of the configuration's executor arguments.
                        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
                        // "activity" is the string value of Context.ACTIVITY_SERVICE;
                        // getSystemService may return null, which the next line allows for.
                        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                        // journalMode is 3 when the activity manager exists and the device is not
                        // low on RAM, otherwise 2. For example, a low-RAM device gives 2, which
                        // selects TRUNCATE below instead of WRITE_AHEAD_LOGGING.
                        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
                        // The arguments are positional and follow the DatabaseConfiguration
                        // constructor exactly, so their order must match that class; the context,
                        // file name, open helper factory, migration container and chosen journal
                        // mode are among them.
                        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "bririvik-db", openHelperFactory, migrationContainer, new ArrayList<>(), false,
                                journalMode == 3 ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE,
                                ioExecutor, ioExecutor, null, true, false, null, null, null, null, null, new ArrayList<>(), new ArrayList<>());
                        // Derives the generated class name: the canonical name minus the package
                        // and its dot, with any remaining dots turned into underscores, plus
                        // "_Impl". For example, AppDatabase in package p.q gives AppDatabase_Impl,
                        // loaded as p.q.AppDatabase_Impl; a nested Outer.Db would give
                        // Outer_Db_Impl.
                        String packageName = AppDatabase.class.getPackage().getName();
                        String canonicalName = AppDatabase.class.getCanonicalName();
                        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                                .replace('.', '_') + "_Impl";
                        Object instance;
                        try {
                            // Class.forName with true runs the class initializer, and newInstance
                            // needs an accessible no-argument constructor. Each of the three
                            // failures below is rethrown as an unchecked RuntimeException, so a
                            // missing generated class fails the first request for the database.
                            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                                    AppDatabase.class.getClassLoader()).newInstance();
                        } catch (ClassNotFoundException exception) {
                            String message = "cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". "
                                    + implName + " does not exist";
                            throw new RuntimeException(message);
                        } catch (IllegalAccessException exception) {
                            String message = "Cannot access the constructor" + AppDatabase.class.getCanonicalName();
                            throw new RuntimeException(message);
                        } catch (InstantiationException exception) {
                            String message = "Failed to create an instance of " + AppDatabase.class.getCanonicalName();
                            throw new RuntimeException(message);
                        }
                        // The cast holds because the loaded class is the generated subclass named
                        // above; init must run before any DAO is read from it.
                        AppDatabase database = (AppDatabase) instance;
                        // Room's own set-up of the new database from this configuration: its open helper,
                        // auto migration specs, migrations, write-ahead logging when the mode is 3, the
                        // executors and the type converters, each checked as the generated builder does.
                        database.init(configuration);
                        return (T) database;
                    }
                case 27:
                    {
                        GameRemote gameRemote = singleton.gameRemoteProvider.get();
                        SessionStore sessionStore = singleton.sessionStoreProvider.get();
                        // Case 27 joins the game remote from case 28 with the shared session
                        // store.
                        return (T) new GameApiImpl(gameRemote, sessionStore);
                    }
                case 28:
                    {
                        app.network.api.GameApi gameService = singleton.gameServiceProvider.get();
                        // Case 28 wraps the game Retrofit proxy from case 29.
                        return (T) new GameRemoteImpl(gameService);
                    }
                case 29:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        Object service = retrofit.create(app.network.api.GameApi.class);
                        return (T) service;
                    }
                case 30:
                    {
                        RemoteConfigSource remoteConfigSource = singleton.remoteConfigSourceProvider.get();
                        // Case 30 wraps the cached remote config repository from case 31; only
                        // MainViewModel and MoreViewModel take the resulting facade.
                        return (T) new FirebaseApiImpl(remoteConfigSource);
                    }
                case 31:
                    {
                        // The repository gets the single VisibilityBindingAdapter.INSTANCE and a
                        // RemoteConfig from case 32.
                        VisibilityBindingAdapter mapper = VisibilityBindingAdapter.INSTANCE;
                        RemoteConfig remoteConfig = singleton.remoteConfigProvider.get();
                        return (T) new RemoteConfigRepository(mapper, remoteConfig);
                    }
                case 32:
                    // Case 32 builds a RemoteConfig with no arguments on each call through its
                    // provider.
                    return (T) new RemoteConfig();
                case 33:
                    {
                        AiChatRemote aiChatRemote = singleton.aiChatRemoteProvider.get();
                        // Case 33 starts the AI chat chain 33, 34, 35, 36, 37, which uses the
                        // second Retrofit instance and client throughout and never the main ones.
                        return (T) new AiChatApiImpl(aiChatRemote);
                    }
                case 34:
                    {
                        AiChatApi aiChatService = singleton.aiChatServiceProvider.get();
                        // Case 34 wraps the AI chat Retrofit proxy from case 35.
                        return (T) new AiChatRemoteImpl(aiChatService);
                    }
                case 35:
                    {
                        // Case 35 creates the service from aiChatRetrofitProvider, not
                        // retrofitProvider, so its calls carry no auth header, AppCheck header or
                        // authenticator.
                        Retrofit retrofit = singleton.aiChatRetrofitProvider.get();
                        Object service = retrofit.create(AiChatApi.class);
                        return (T) service;
                    }
                case 36:
                    {
                        OkHttpClient client = singleton.aiChatHttpClientProvider.get();
                        // Case 36 binds the AI chat client to its own base URL through the same
                        // Retrofits.create helper the main chain uses.
                        return (T) Retrofits.create("https://functions.loyalty.example/", client);
                    }
                case 37:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        // Case 37 sets only read and write timeouts, from TIMEOUT_SECONDS; the
                        // connect timeout keeps OkHttp's default of 10 seconds.
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.readTimeout(TIMEOUT_SECONDS, unit);
                        builder.writeTimeout(TIMEOUT_SECONDS, unit);
                        return (T) builder.build();
                    }
                case 38:
                    {
                        MerchandiseRemote merchandiseRemote = singleton.merchandiseRemoteProvider.get();
                        // Case 38 wraps the cached merchandise remote; the merchandise list and
                        // redeem view models share the facade.
                        return (T) new MerchandiseApiImpl(merchandiseRemote);
                    }
                case 39:
                    {
                        app.network.api.MerchandiseApi merchandiseService = singleton.merchandiseServiceProvider.get();
                        // Case 39 wraps the merchandise Retrofit proxy from case 40.
                        return (T) new MerchandiseRemoteImpl(merchandiseService);
                    }
                case 40:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        Object service = retrofit.create(app.network.api.MerchandiseApi.class);
                        return (T) service;
                    }
                case 41:
                    {
                        VoucherRemote voucherRemote = singleton.voucherRemoteProvider.get();
                        // Case 41 wraps the cached voucher remote; the voucher history, redeem
                        // detail, redeem list and redeem view models share the facade.
                        return (T) new VoucherApiImpl(voucherRemote);
                    }
                case 42:
                    {
                        app.network.api.VoucherApi voucherService = singleton.voucherServiceProvider.get();
                        // Case 42 wraps the voucher Retrofit proxy from case 43.
                        return (T) new VoucherRemoteImpl(voucherService);
                    }
                case 43:
                    {
                        Retrofit retrofit = singleton.retrofitProvider.get();
                        Object service = retrofit.create(app.network.api.VoucherApi.class);
                        return (T) service;
                    }
                case 44:
                    {
                        AppDatabase database = singleton.appDatabaseProvider.get();
                        // Case 44 reads the transactor from notificationKeyDao on the same
                        // database as case 25, so both DAOs work on one Room instance when the
                        // database provider caches it.
                        NotificationTransactor notificationTransactor = database.notificationKeyDao();
                        Preconditions.checkNotNullFromProvides(notificationTransactor);
                        return (T) notificationTransactor;
                    }
                default:
                    // An id with no case throws AssertionError carrying that id, so a mistyped id
                    // surfaces at the first get rather than when the field is assigned.
                    throw new AssertionError(providerId);
            }
        }
    }

    /**
     * Service component. It holds only the root and injects services straight from the root's
     * providers.
     */
    public static final class ServiceCImpl extends AppServiceComponent {
        public final AppComponent component;

        public ServiceCImpl(AppComponent componentParam) {
            component = componentParam;
        }

        @Override
        public final void injectBririvikFirebaseMessagingService(BririvikFirebaseMessagingService service) {
            // Gives the messaging service the shared session store, the same instance the app and
            // view models use.
            service.preferenceStorage = component.sessionStoreProvider.get();
        }
    }

    /**
     * Retained component, one per ActivityRetainedCBuilder.build. It hands itself to the activity
     * components it builds, and they pass it on to view model and fragment builders.
     */
    public static final class ActivityRetainedCImpl extends AppActivityRetainedComponent {
        /**
         * Self-reference, passed to each activity builder so the built activity components share
         * this retained scope.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final AppComponent component;
        public Provider lifecycleProvider;

        public ActivityRetainedCImpl(AppComponent componentParam) {
            component = componentParam;
            // DoubleCheck limits this retained component to a single RetainedLifecycleImpl; a new
            // retained component gets a new one.
            lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>());
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Unchecked cast from the raw provider; LifecycleProvider only ever returns a
            // RetainedLifecycleImpl.
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        @Override
        public final ActivityCBuilder activityComponentBuilder() {
            ActivityRetainedCImpl retained = activityRetainedCImpl;
            AppComponent singleton = component;
            // A new activity builder per call, so each activity gets its own ActivityCImpl while
            // sharing this retained component.
            return new ActivityCBuilder(singleton, retained);
        }

        public static final class LifecycleProvider<T> implements Provider<T> {
            @Override
            public final T get() {
                // Each get makes a new lifecycle object; only the DoubleCheck wrapper in the
                // constructor makes it one per retained component.
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    /**
     * View model component, built by ViewModelCBuilder, with one provider per view model under ids
     * 0 to 49. None is DoubleCheck-wrapped, so each get builds a new view model, while the
     * services it takes come from the root's caches.
     */
    public static final class ViewModelCImpl extends AppViewModelComponent {
        public ViewModelSwitchingProvider accountSettingsViewModelProvider;
        public ViewModelSwitchingProvider lanleBexViewModelProvider;
        public ViewModelSwitchingProvider contactUsViewModelProvider;
        public ViewModelSwitchingProvider deleteAccountViewModelProvider;
        public ViewModelSwitchingProvider editProfileViewModelProvider;
        public ViewModelSwitchingProvider faqViewModelProvider;
        public ViewModelSwitchingProvider feedbackViewModelProvider;
        public ViewModelSwitchingProvider forgotPasswordViewModelProvider;
        public ViewModelSwitchingProvider homeViewModelProvider;
        public ViewModelSwitchingProvider languageSelectionViewModelProvider;
        public ViewModelSwitchingProvider languageSettingsViewModelProvider;
        public ViewModelSwitchingProvider liveChatViewModelProvider;
        public ViewModelSwitchingProvider loginPasswordViewModelProvider;
        public ViewModelSwitchingProvider loginWithEmailViewModelProvider;
        public ViewModelSwitchingProvider loginWithICViewModelProvider;
        public ViewModelSwitchingProvider aldaNexViewModelProvider;
        public ViewModelSwitchingProvider mainViewModelProvider;
        public ViewModelSwitchingProvider merchandiseListViewModelProvider;
        public ViewModelSwitchingProvider moreViewModelProvider;
        public ViewModelSwitchingProvider myVoucherHistoryViewModelProvider;
        public ViewModelSwitchingProvider myVouchersViewModelProvider;
        public ViewModelSwitchingProvider notificationDetailViewModelProvider;
        public ViewModelSwitchingProvider notificationSettingsViewModelProvider;
        public ViewModelSwitchingProvider notificationViewModelProvider;
        public ViewModelSwitchingProvider oTPViewModelProvider;
        public ViewModelSwitchingProvider onboardingViewModelProvider;
        public ViewModelSwitchingProvider passwordSettingsViewModelProvider;
        public ViewModelSwitchingProvider pointsTransactionHistoryViewModelProvider;
        public ViewModelSwitchingProvider torlaVanViewModelProvider;
        public ViewModelSwitchingProvider privacyPolicyViewModelProvider;
        public ViewModelSwitchingProvider promoDetailViewModelProvider;
        public ViewModelSwitchingProvider promosViewModelProvider;
        public ViewModelSwitchingProvider redeemDetailViewModelProvider;
        public ViewModelSwitchingProvider redeemListViewModelProvider;
        public ViewModelSwitchingProvider redeemViewModelProvider;
        public ViewModelSwitchingProvider referTncViewModelProvider;
        public ViewModelSwitchingProvider referViewModelProvider;
        public ViewModelSwitchingProvider registerViewModelProvider;
        public ViewModelSwitchingProvider scratchCardDetailViewModelProvider;
        public ViewModelSwitchingProvider scratchCardTncViewModelProvider;
        public ViewModelSwitchingProvider scratchGameViewModelProvider;
        public ViewModelSwitchingProvider searchStationsViewModelProvider;
        public ViewModelSwitchingProvider selectPrimaryCardViewModelProvider;
        public ViewModelSwitchingProvider signUpChoiceViewModelProvider;
        public ViewModelSwitchingProvider splashViewModelProvider;
        public ViewModelSwitchingProvider stationDetailViewModelProvider;
        public ViewModelSwitchingProvider stationFilterSheetViewModelProvider;
        public ViewModelSwitchingProvider stationsViewModelProvider;
        public ViewModelSwitchingProvider tncViewModelProvider;
        public ViewModelSwitchingProvider verifyMobileViewModelProvider;

        /**
         * Each field's id must match its case in ViewModelSwitchingProvider.get. A wrong id
         * returns another view model type without any error here, because the cast is unchecked.
         */
        public ViewModelCImpl(AppComponent component, ActivityRetainedCImpl activityRetainedCImpl) {
            accountSettingsViewModelProvider = new ViewModelSwitchingProvider<>(component, 0);
            lanleBexViewModelProvider = new ViewModelSwitchingProvider<>(component, 1);
            contactUsViewModelProvider = new ViewModelSwitchingProvider<>(component, 2);
            deleteAccountViewModelProvider = new ViewModelSwitchingProvider<>(component, 3);
            editProfileViewModelProvider = new ViewModelSwitchingProvider<>(component, 4);
            faqViewModelProvider = new ViewModelSwitchingProvider<>(component, 5);
            feedbackViewModelProvider = new ViewModelSwitchingProvider<>(component, 6);
            forgotPasswordViewModelProvider = new ViewModelSwitchingProvider<>(component, 7);
            homeViewModelProvider = new ViewModelSwitchingProvider<>(component, 8);
            languageSelectionViewModelProvider = new ViewModelSwitchingProvider<>(component, 9);
            languageSettingsViewModelProvider = new ViewModelSwitchingProvider<>(component, 10);
            liveChatViewModelProvider = new ViewModelSwitchingProvider<>(component, 11);
            loginPasswordViewModelProvider = new ViewModelSwitchingProvider<>(component, 12);
            loginWithEmailViewModelProvider = new ViewModelSwitchingProvider<>(component, 13);
            loginWithICViewModelProvider = new ViewModelSwitchingProvider<>(component, 14);
            aldaNexViewModelProvider = new ViewModelSwitchingProvider<>(component, 15);
            mainViewModelProvider = new ViewModelSwitchingProvider<>(component, 16);
            merchandiseListViewModelProvider = new ViewModelSwitchingProvider<>(component, 17);
            moreViewModelProvider = new ViewModelSwitchingProvider<>(component, 18);
            myVoucherHistoryViewModelProvider = new ViewModelSwitchingProvider<>(component, 19);
            myVouchersViewModelProvider = new ViewModelSwitchingProvider<>(component, 20);
            notificationDetailViewModelProvider = new ViewModelSwitchingProvider<>(component, 21);
            notificationSettingsViewModelProvider = new ViewModelSwitchingProvider<>(component, 22);
            notificationViewModelProvider = new ViewModelSwitchingProvider<>(component, 23);
            oTPViewModelProvider = new ViewModelSwitchingProvider<>(component, 24);
            onboardingViewModelProvider = new ViewModelSwitchingProvider<>(component, 25);
            passwordSettingsViewModelProvider = new ViewModelSwitchingProvider<>(component, 26);
            pointsTransactionHistoryViewModelProvider = new ViewModelSwitchingProvider<>(component, 27);
            torlaVanViewModelProvider = new ViewModelSwitchingProvider<>(component, 28);
            privacyPolicyViewModelProvider = new ViewModelSwitchingProvider<>(component, 29);
            promoDetailViewModelProvider = new ViewModelSwitchingProvider<>(component, 30);
            promosViewModelProvider = new ViewModelSwitchingProvider<>(component, 31);
            redeemDetailViewModelProvider = new ViewModelSwitchingProvider<>(component, 32);
            redeemListViewModelProvider = new ViewModelSwitchingProvider<>(component, 33);
            redeemViewModelProvider = new ViewModelSwitchingProvider<>(component, 34);
            referTncViewModelProvider = new ViewModelSwitchingProvider<>(component, 35);
            referViewModelProvider = new ViewModelSwitchingProvider<>(component, 36);
            registerViewModelProvider = new ViewModelSwitchingProvider<>(component, 37);
            scratchCardDetailViewModelProvider = new ViewModelSwitchingProvider<>(component, 38);
            scratchCardTncViewModelProvider = new ViewModelSwitchingProvider<>(component, 39);
            scratchGameViewModelProvider = new ViewModelSwitchingProvider<>(component, 40);
            searchStationsViewModelProvider = new ViewModelSwitchingProvider<>(component, 41);
            selectPrimaryCardViewModelProvider = new ViewModelSwitchingProvider<>(component, 42);
            signUpChoiceViewModelProvider = new ViewModelSwitchingProvider<>(component, 43);
            splashViewModelProvider = new ViewModelSwitchingProvider<>(component, 44);
            stationDetailViewModelProvider = new ViewModelSwitchingProvider<>(component, 45);
            stationFilterSheetViewModelProvider = new ViewModelSwitchingProvider<>(component, 46);
            stationsViewModelProvider = new ViewModelSwitchingProvider<>(component, 47);
            tncViewModelProvider = new ViewModelSwitchingProvider<>(component, 48);
            verifyMobileViewModelProvider = new ViewModelSwitchingProvider<>(component, 49);
        }

        @Override
        public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Collects the class-name-to-provider entries; keys are the fully qualified view model
            // names, the same fifty strings ActivityCImpl.factories lists.
            t_2 mapBuilder = new t_2();
            mapBuilder.b("com.bririvik.android.feature.more.accountSettings.AccountSettingsViewModel", accountSettingsViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.lanleBex.LanleBexViewModel", lanleBexViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.contactUs.ContactUsViewModel", contactUsViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.accountDeletion.DeleteAccountViewModel", deleteAccountViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.editProfile.EditProfileViewModel", editProfileViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.faq.FaqViewModel", faqViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.feedback.FeedbackViewModel", feedbackViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.forgotPassword.ForgotPasswordViewModel", forgotPasswordViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.home.HomeViewModel", homeViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.languageSelection.LanguageSelectionViewModel", languageSelectionViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.languageSettings.LanguageSettingsViewModel", languageSettingsViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.liveChat.LiveChatViewModel", liveChatViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel", loginPasswordViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailViewModel", loginWithEmailViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel", loginWithICViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.aldaNex.AldaNexViewModel", aldaNexViewModelProvider);
            mapBuilder.b("com.bririvik.android.entry.main.MainViewModel", mainViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel", merchandiseListViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.MoreViewModel", moreViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel", myVoucherHistoryViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.redeem.myVouchers.MyVouchersViewModel", myVouchersViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.notification.notificationDetail.NotificationDetailViewModel", notificationDetailViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.notificationSettings.NotificationSettingsViewModel", notificationSettingsViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.notification.NotificationViewModel", notificationViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.otp.OTPViewModel", oTPViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.onboarding.OnboardingViewModel", onboardingViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsViewModel", passwordSettingsViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel", pointsTransactionHistoryViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel", torlaVanViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.privacyPolicy.PrivacyPolicyViewModel", privacyPolicyViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.promos.promoDetail.PromoDetailViewModel", promoDetailViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.promos.PromosViewModel", promosViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailViewModel", redeemDetailViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel", redeemListViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.redeem.RedeemViewModel", redeemViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.refer.referTnc.ReferTncViewModel", referTncViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.refer.ReferViewModel", referViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.register.RegisterViewModel", registerViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.game.ScratchCardDetailViewModel", scratchCardDetailViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.game.ScratchCardTncViewModel", scratchCardTncViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.game.ScratchGameViewModel", scratchGameViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.stations.searchStations.SearchStationsViewModel", searchStationsViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardViewModel", selectPrimaryCardViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.signUpChoice.SignUpChoiceViewModel", signUpChoiceViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.splash.SplashViewModel", splashViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.stations.stationDetail.StationDetailViewModel", stationDetailViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.stations.stationFilter.StationFilterSheetViewModel", stationFilterSheetViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.stations.StationsViewModel", stationsViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.more.tnc.TncViewModel", tncViewModelProvider);
            mapBuilder.b("com.bririvik.android.feature.login.verifyMobile.VerifyMobileViewModel", verifyMobileViewModelProvider);
            // The result is read-only either way: an unmodifiable view of the collected entries,
            // or Collections.emptyMap when there are none, so callers cannot add or remove view
            // models.
            return ((Map) mapBuilder.f).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) mapBuilder.f);
        }

        /**
         * Builds view models on demand from the root's cached services. No view model here takes
         * anything from the retained, activity or fragment scopes.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final AppComponent component;
            public final int id;

            public ViewModelSwitchingProvider(AppComponent componentParam, int idParam) {
                component = componentParam;
                id = idParam;
            }

            @Override
            public final T get() {
                // Each case reads only root provider fields, and every view model that takes an
                // error mapper gets one from provideSessionLayer.
                AppComponent singleton = component;
                int providerId = id;
                switch (providerId) {
                    case 0:
                        {
                            // Case 0 takes the session store, the shared repository and the auth
                            // facade; as DoubleCheck-cached values they are the same instances
                            // every other screen holds.
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            AuthApi authApi = singleton.authApiProvider.get();
                            return (T) new AccountSettingsViewModel(sessionStore, moreRepository, authApi);
                        }
                    case 1:
                        {
                            // Case 1 needs only the session store and the shared repository, so
                            // building it touches no network chain beyond what case 3 builds.
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new LanleBexViewModel(sessionStore, moreRepository);
                        }
                    case 2:
                        {
                            // Case 2 takes both the shared repository and the separate MoreApi
                            // from case 14.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            return (T) new ContactUsViewModel(moreRepository, moreApi);
                        }
                    case 3:
                        {
                            // Case 3 adds the user API and an error mapper. Constructor argument
                            // order differs from case to case, so changing a view model's
                            // constructor means matching its line here.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            UserApi userApi = singleton.userApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new DeleteAccountViewModel(moreRepository, userApi, sessionStore, sessionLayer);
                        }
                    case 4:
                        {
                            // Case 4 fetches its arguments in one order and passes them in
                            // another; the error mapper goes first in the constructor call.
                            UserApi userApi = singleton.userApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new EditProfileViewModel(sessionLayer, sessionStore, userApi, moreRepository, moreApi);
                        }
                    case 5:
                        {
                            // Case 5 fetches MoreApi first but passes the repository first,
                            // matching FaqViewModel's parameter order.
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new FaqViewModel(moreRepository, moreApi);
                        }
                    case 6:
                        {
                            // Case 6 passes MoreApi, repository, session store and error mapper,
                            // in that order.
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new FeedbackViewModel(moreApi, moreRepository, sessionStore, sessionLayer);
                        }
                    case 7:
                        {
                            // Case 7 takes the auth facade, the repository and an error mapper; a
                            // first get builds the auth chain down to the main HTTP client.
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new ForgotPasswordViewModel(authApi, moreRepository, sessionLayer);
                        }
                    case 8:
                        {
                            // Case 8, the home screen, takes the widest set: user, promotion,
                            // station, auth, notification and game APIs plus the repository, the
                            // session store and an error mapper. Asking for it first builds nearly
                            // the whole main network chain and opens the Room database.
                            UserApi userApi = singleton.userApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            PromotionApi promotionApi = singleton.promotionApiProvider.get();
                            StationApi stationApi = singleton.stationApiProvider.get();
                            AuthApi authApi = singleton.authApiProvider.get();
                            NotificationApi notificationApi = singleton.notificationApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            GameApi gameApi = singleton.gameApiProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new HomeViewModel(userApi, sessionStore, promotionApi, stationApi, authApi, notificationApi, moreRepository, gameApi, sessionLayer);
                        }
                    case 9:
                        {
                            // Case 9 needs only the shared repository.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new LanguageSelectionViewModel(moreRepository);
                        }
                    case 10:
                        {
                            // Case 10 takes the user API and the shared repository.
                            UserApi userApi = singleton.userApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new LanguageSettingsViewModel(userApi, moreRepository);
                        }
                    case 11:
                        {
                            // Case 11 passes the one repository instance for both constructor
                            // parameters.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new LiveChatViewModel(moreRepository, moreRepository);
                        }
                    case 12:
                        {
                            // Case 12 takes the auth facade, the repository and an error mapper.
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new LoginPasswordViewModel(authApi, moreRepository, sessionLayer);
                        }
                    case 13:
                        {
                            // Cases 13, 14, 15, 37 and 49 build their view models from the same
                            // five arguments: error mapper, session store, auth facade, repository
                            // and MoreApi, in that order.
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new LoginWithEmailViewModel(sessionLayer, sessionStore, authApi, moreRepository, moreApi);
                        }
                    case 14:
                        {
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new LoginWithICViewModel(sessionLayer, sessionStore, authApi, moreRepository, moreApi);
                        }
                    case 15:
                        {
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new AldaNexViewModel(sessionLayer, sessionStore, authApi, moreRepository, moreApi);
                        }
                    case 16:
                        {
                            AuthApi authApi = singleton.authApiProvider.get();
                            // Case 16, the main screen, is one of the two view models taking the
                            // remote config facade (30) and one of the two taking the AI
                            // chat-backed API (33); its first get also builds the second HTTP
                            // client.
                            FirebaseApi firebaseApi = singleton.firebaseApiProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ForgotPasswordApi aiChatApi = singleton.aiChatApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new MainViewModel(authApi, firebaseApi, moreApi, moreRepository, aiChatApi, sessionStore, sessionLayer);
                        }
                    case 17:
                        {
                            // Case 17 takes the merchandise facade, repository, session store and
                            // error mapper.
                            MerchandiseApi merchandiseApi = singleton.merchandiseApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new MerchandiseListViewModel(merchandiseApi, moreRepository, sessionStore, sessionLayer);
                        }
                    case 18:
                        {
                            // Case 18 takes the remote config facade alongside the auth, user and
                            // notification APIs, which touches both the Room database and the
                            // remote config chain.
                            AuthApi authApi = singleton.authApiProvider.get();
                            UserApi userApi = singleton.userApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            NotificationApi notificationApi = singleton.notificationApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            FirebaseApi firebaseApi = singleton.firebaseApiProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new MoreViewModel(authApi, userApi, sessionStore, notificationApi, moreRepository, firebaseApi, sessionLayer);
                        }
                    case 19:
                        {
                            // Case 19 takes the voucher facade, repository and error mapper.
                            VoucherApi voucherApi = singleton.voucherApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new MyVoucherHistoryViewModel(voucherApi, moreRepository, sessionLayer);
                        }
                    case 20:
                        {
                            // Case 20 needs only the shared repository.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new MyVouchersViewModel(moreRepository);
                        }
                    case 21:
                        {
                            // Case 21 takes the notification facade, repository and error mapper.
                            NotificationApi notificationApi = singleton.notificationApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new NotificationDetailViewModel(notificationApi, moreRepository, sessionLayer);
                        }
                    case 22:
                        {
                            // Case 22 fetches the repository first but passes the session store
                            // first.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            return (T) new NotificationSettingsViewModel(sessionStore, moreRepository);
                        }
                    case 23:
                        {
                            // Case 23 is the only view model given the notification remote,
                            // transactor and local source directly, alongside the notification
                            // facade, which holds the same cached remote and local source.
                            NotificationRemote notificationRemote = singleton.notificationRemoteProvider.get();
                            NotificationTransactor notificationTransactor = singleton.notificationTransactorProvider.get();
                            NotificationLocalSource notificationLocal = singleton.notificationLocalProvider.get();
                            NotificationApi notificationApi = singleton.notificationApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new NotificationViewModel(notificationRemote, notificationTransactor, notificationLocal, notificationApi, moreRepository, sessionLayer);
                        }
                    case 24:
                        {
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            // Case 24, the OTP screen, also takes the AI chat-backed API from case
                            // 33; the error mapper is fetched between the other services but
                            // passed fourth.
                            ForgotPasswordApi aiChatApi = singleton.aiChatApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            return (T) new OTPViewModel(authApi, moreRepository, moreApi, sessionLayer, aiChatApi, sessionStore);
                        }
                    case 25:
                        {
                            // Case 25 needs only the session store; it is the one view model that
                            // does not receive the shared repository.
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            return (T) new OnboardingViewModel(sessionStore);
                        }
                    case 26:
                        {
                            // Case 26 takes the auth facade, repository and error mapper.
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new PasswordSettingsViewModel(authApi, moreRepository, sessionLayer);
                        }
                    case 27:
                        {
                            // Case 27 takes MoreApi, repository and error mapper.
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new PointsTransactionHistoryViewModel(moreApi, moreRepository, sessionLayer);
                        }
                    case 28:
                        {
                            // Case 28 takes the auth facade, repository and error mapper.
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new TorlaVanViewModel(authApi, moreRepository, sessionLayer);
                        }
                    case 29:
                        {
                            // Case 29 needs only the shared repository.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new PrivacyPolicyViewModel(moreRepository);
                        }
                    case 30:
                        {
                            // Case 30 takes the promotion facade, repository and error mapper.
                            PromotionApi promotionApi = singleton.promotionApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new PromoDetailViewModel(promotionApi, moreRepository, sessionLayer);
                        }
                    case 31:
                        {
                            // Case 31 takes the promotion and notification facades, repository and
                            // session store, and no error mapper.
                            PromotionApi promotionApi = singleton.promotionApiProvider.get();
                            NotificationApi notificationApi = singleton.notificationApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            return (T) new PromosViewModel(promotionApi, notificationApi, moreRepository, sessionStore);
                        }
                    case 32:
                        {
                            // Case 32 takes the voucher facade, user API, repository, session
                            // store and error mapper.
                            VoucherApi voucherApi = singleton.voucherApiProvider.get();
                            UserApi userApi = singleton.userApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new RedeemDetailViewModel(voucherApi, userApi, moreRepository, sessionStore, sessionLayer);
                        }
                    case 33:
                        {
                            // Case 33 takes the voucher facade, repository, session store and
                            // error mapper.
                            VoucherApi voucherApi = singleton.voucherApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new RedeemListViewModel(voucherApi, moreRepository, sessionStore, sessionLayer);
                        }
                    case 34:
                        {
                            // Case 34, the redeem screen, takes merchandise, MoreApi, voucher and
                            // user APIs together with the session store, repository and error
                            // mapper.
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            MerchandiseApi merchandiseApi = singleton.merchandiseApiProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            VoucherApi voucherApi = singleton.voucherApiProvider.get();
                            UserApi userApi = singleton.userApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new RedeemViewModel(sessionStore, merchandiseApi, moreApi, voucherApi, userApi, moreRepository, sessionLayer);
                        }
                    case 35:
                        {
                            // Case 35 fetches the repository first but passes the error mapper,
                            // then the user API, then the repository.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            UserApi userApi = singleton.userApiProvider.get();
                            return (T) new ReferTncViewModel(sessionLayer, userApi, moreRepository);
                        }
                    case 36:
                        {
                            // Case 36 passes the error mapper first, then the session store, user
                            // API, repository and MoreApi.
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            UserApi userApi = singleton.userApiProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new ReferViewModel(sessionLayer, sessionStore, userApi, moreRepository, moreApi);
                        }
                    case 37:
                        {
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new RegisterViewModel(sessionLayer, sessionStore, authApi, moreRepository, moreApi);
                        }
                    case 38:
                        {
                            // Case 38 combines the game and station facades with the repository,
                            // an error mapper and the session store.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            GameApi gameApi = singleton.gameApiProvider.get();
                            StationApi stationApi = singleton.stationApiProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            return (T) new ScratchCardDetailViewModel(moreRepository, gameApi, stationApi, sessionLayer, sessionStore);
                        }
                    case 39:
                        {
                            // Case 39 needs only the shared repository.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new ScratchCardTncViewModel(moreRepository);
                        }
                    case 40:
                        {
                            // Case 40 takes the repository, the game facade and an error mapper.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            GameApi gameApi = singleton.gameApiProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new ScratchGameViewModel(moreRepository, gameApi, sessionLayer);
                        }
                    case 41:
                        {
                            // Case 41 takes the station facade, repository and error mapper.
                            StationApi stationApi = singleton.stationApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new SearchStationsViewModel(stationApi, moreRepository, sessionLayer);
                        }
                    case 42:
                        {
                            // Case 42 passes the error mapper first, then the user API and
                            // repository.
                            UserApi userApi = singleton.userApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new SelectPrimaryCardViewModel(sessionLayer, userApi, moreRepository);
                        }
                    case 43:
                        {
                            // Case 43 takes the session store, auth facade, repository and error
                            // mapper.
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new SignUpChoiceViewModel(sessionStore, authApi, moreRepository, sessionLayer);
                        }
                    case 44:
                        {
                            // Case 44, the splash screen, takes MoreApi, session store and
                            // repository, with no error mapper.
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new SplashViewModel(moreApi, sessionStore, moreRepository);
                        }
                    case 45:
                        {
                            // Case 45 takes the station facade, session store, MoreApi, repository
                            // and error mapper.
                            StationApi stationApi = singleton.stationApiProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new StationDetailViewModel(stationApi, sessionStore, moreApi, moreRepository, sessionLayer);
                        }
                    case 46:
                        {
                            // Case 46 fetches the repository first but passes the session store
                            // first.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            return (T) new StationFilterSheetViewModel(sessionStore, moreRepository);
                        }
                    case 47:
                        {
                            // Case 47 takes the station facade, repository and error mapper.
                            StationApi stationApi = singleton.stationApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new StationsViewModel(stationApi, moreRepository, sessionLayer);
                        }
                    case 48:
                        {
                            // Case 48 needs only the shared repository.
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            return (T) new TncViewModel(moreRepository);
                        }
                    case 49:
                        {
                            // Case 49 uses the same five arguments, in the same order, as the
                            // login and register view models.
                            SessionStore sessionStore = singleton.sessionStoreProvider.get();
                            AuthApi authApi = singleton.authApiProvider.get();
                            MoreApi moreApi = singleton.moreApiProvider.get();
                            MoreRepository moreRepository = singleton.bindMoreRepositoryProvider.get();
                            ErrorMapper sessionLayer = AppComponent.provideSessionLayer(singleton);
                            return (T) new VerifyMobileViewModel(sessionLayer, sessionStore, authApi, moreRepository, moreApi);
                        }
                    default:
                        // An id outside 0 to 49 throws AssertionError with that id.
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Activity component. It builds the view model factory configuration and fragment builders,
     * and keeps the retained component so that view models and fragments built under it reach the
     * same retained scope.
     */
    public static final class ActivityCImpl extends AppActivityComponent {
        public final ActivityCImpl activityCImpl = this;
        public final AppComponent component;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCImpl(AppComponent componentParam, ActivityRetainedCImpl activityRetainedCImplParam) {
            component = componentParam;
            activityRetainedCImpl = activityRetainedCImplParam;
        }

        @Override
        public final HiltViewModelFactory.ViewModelFactoryConfig factories() {
            AppComponent singleton = component;
            // Contexts.getApplication turns the application context into the Application object;
            // the null check fails at once if none is found.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
            Preconditions.checkNotNullFromProvides(application);
            // Lists the fifty view model class names in the same order as the keys of
            // getHiltViewModelMap; when adding a view model, keep both lists in step with the
            // provider field and its switch case.
            gg.b_2 keys = new gg.b_2();
            keys.a("com.bririvik.android.feature.more.accountSettings.AccountSettingsViewModel");
            keys.a("com.bririvik.android.feature.lanleBex.LanleBexViewModel");
            keys.a("com.bririvik.android.feature.more.contactUs.ContactUsViewModel");
            keys.a("com.bririvik.android.feature.more.accountDeletion.DeleteAccountViewModel");
            keys.a("com.bririvik.android.feature.more.editProfile.EditProfileViewModel");
            keys.a("com.bririvik.android.feature.more.faq.FaqViewModel");
            keys.a("com.bririvik.android.feature.more.feedback.FeedbackViewModel");
            keys.a("com.bririvik.android.feature.login.forgotPassword.ForgotPasswordViewModel");
            keys.a("com.bririvik.android.feature.home.HomeViewModel");
            keys.a("com.bririvik.android.feature.languageSelection.LanguageSelectionViewModel");
            keys.a("com.bririvik.android.feature.more.languageSettings.LanguageSettingsViewModel");
            keys.a("com.bririvik.android.feature.more.liveChat.LiveChatViewModel");
            keys.a("com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel");
            keys.a("com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailViewModel");
            keys.a("com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel");
            keys.a("com.bririvik.android.feature.login.aldaNex.AldaNexViewModel");
            keys.a("com.bririvik.android.entry.main.MainViewModel");
            keys.a("com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel");
            keys.a("com.bririvik.android.feature.more.MoreViewModel");
            keys.a("com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel");
            keys.a("com.bririvik.android.feature.redeem.myVouchers.MyVouchersViewModel");
            keys.a("com.bririvik.android.feature.notification.notificationDetail.NotificationDetailViewModel");
            keys.a("com.bririvik.android.feature.more.notificationSettings.NotificationSettingsViewModel");
            keys.a("com.bririvik.android.feature.notification.NotificationViewModel");
            keys.a("com.bririvik.android.feature.login.otp.OTPViewModel");
            keys.a("com.bririvik.android.feature.onboarding.OnboardingViewModel");
            keys.a("com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsViewModel");
            keys.a("com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel");
            keys.a("com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel");
            keys.a("com.bririvik.android.feature.more.privacyPolicy.PrivacyPolicyViewModel");
            keys.a("com.bririvik.android.feature.promos.promoDetail.PromoDetailViewModel");
            keys.a("com.bririvik.android.feature.promos.PromosViewModel");
            keys.a("com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailViewModel");
            keys.a("com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel");
            keys.a("com.bririvik.android.feature.redeem.RedeemViewModel");
            keys.a("com.bririvik.android.feature.more.refer.referTnc.ReferTncViewModel");
            keys.a("com.bririvik.android.feature.more.refer.ReferViewModel");
            keys.a("com.bririvik.android.feature.register.RegisterViewModel");
            keys.a("com.bririvik.android.feature.game.ScratchCardDetailViewModel");
            keys.a("com.bririvik.android.feature.game.ScratchCardTncViewModel");
            keys.a("com.bririvik.android.feature.game.ScratchGameViewModel");
            keys.a("com.bririvik.android.feature.stations.searchStations.SearchStationsViewModel");
            keys.a("com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardViewModel");
            keys.a("com.bririvik.android.feature.login.signUpChoice.SignUpChoiceViewModel");
            keys.a("com.bririvik.android.feature.splash.SplashViewModel");
            keys.a("com.bririvik.android.feature.stations.stationDetail.StationDetailViewModel");
            keys.a("com.bririvik.android.feature.stations.stationFilter.StationFilterSheetViewModel");
            keys.a("com.bririvik.android.feature.stations.StationsViewModel");
            keys.a("com.bririvik.android.feature.more.tnc.TncViewModel");
            keys.a("com.bririvik.android.feature.login.verifyMobile.VerifyMobileViewModel");
            List keyList = keys.a;
            // Picks the smallest fitting set: empty for no names, a singleton for one, otherwise
            // an unmodifiable HashSet, in which duplicates collapse. With the fifty distinct names
            // above, the last branch is taken and the set has fifty members.
            Set set = keyList.isEmpty() ? Collections.emptySet()
                    : keyList.size() == 1 ? Collections.singleton(keyList.get(0)) : Collections.unmodifiableSet(new HashSet<>(keyList));
            // A new ViewModelCBuilder on each call; it carries the root and the retained component
            // into the ViewModelCImpl it builds.
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singleton, activityRetainedCImpl);
            // Each call builds a fresh configuration holding the Application, the key set and the
            // view model builder; nothing here is cached between calls.
            return new HiltViewModelFactory.ViewModelFactoryConfig(application, set, viewModelCBuilder);
        }

        @Override
        public final void injectActivity() {}

        @Override
        public final FragmentCBuilder fragmentComponentBuilder() {
            // Each fragment builder carries this activity component, so the fragment components it
            // builds can delegate factories() back here.
            return new FragmentCBuilder(component, activityRetainedCImpl, activityCImpl);
        }
    }

    /**
     * Fragment component. Each inject method fills the public fields of one fragment or sheet type
     * with a new analytics logger and, for most of them, new FragmentTools and ProgressHelper
     * objects; only a few also receive a root singleton.
     */
    public static final class FragmentCImpl extends AppFragmentComponent {
        public final AppComponent component;
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(AppComponent componentParam, ActivityCImpl activityCImplParam) {
            component = componentParam;
            activityCImpl = activityCImplParam;
        }

        @Override
        public final void injectContactUsFragment(ContactUsFragment fragment) {
            // Contact us gets a logger and tools but no progress helper.
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectPasswordSettingsFragment(PasswordSettingsFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectRedeemListFragment(RedeemListFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            // FragmentTools.create runs on each injection, so every fragment receives its own
            // tools object.
            fragment.tools = FragmentTools.create();
            // A new ProgressHelper per fragment; no fragment shares one with another.
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectOTPFragment(OTPFragment fragment) {
            AppComponent singleton = component;
            fragment.contextHolder = AppComponent.provideAppLayer(singleton);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
            // OTPFragment is the only fragment given the event logger from pushProvider; it also
            // gets its own progress helper.
            fragment.facebookAppEventsLogger = singleton.pushProvider.get();
        }

        @Override
        public final void injectAccountSettingsFragment(AccountSettingsFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectLoginWithICFragment(LoginWithICFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectStationFilterSheet(StationFilterSheet sheet) {
            // StationFilterSheet receives only an analytics logger: no tools or progress helper.
            sheet.contextHolder = AppComponent.provideAppLayer(component);
        }

        @Override
        public final void injectInfoSheet(FileChooserSheet sheet) {
            // FileChooserSheet also receives only an analytics logger.
            sheet.contextHolder = AppComponent.provideAppLayer(component);
        }

        @Override
        public final void injectAldaNexFragment(AldaNexFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectRedeemSuccessBottomSheet(RedeemSuccessBottomSheet sheet) {
            // RedeemSuccessBottomSheet receives only an analytics logger.
            sheet.contextHolder = AppComponent.provideAppLayer(component);
        }

        @Override
        public final void injectRedeemFragment(RedeemFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectPointsTransactionHistoryFragment(PointsTransactionHistoryFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectInfoDialog(AdvertisementDialog dialog) {
            // AdvertisementDialog receives a logger and tools but no progress helper.
            dialog.contextHolder = AppComponent.provideAppLayer(component);
            dialog.tools = FragmentTools.create();
        }

        @Override
        public final void injectOnboardingFragment(OnboardingFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectVerifyMobileFragment(VerifyMobileFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectReferTncFragment(ReferTncFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectRedeemDetailFragment(RedeemDetailFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectContentFragment(SimpleInfoFragment fragment) {
            // SimpleInfoFragment gets the full set of logger, tools and progress helper.
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectHomeFragment(HomeFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            // HomeFragment alone gets its own DateUtils, in the field dateFormatter, besides the
            // usual logger, tools and progress helper.
            fragment.dateFormatter = new DateUtils();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectScanSuccessDialogFragment(ScanSuccessDialogFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectAllowNotificationFragment(AllowNotificationFragment fragment) {
            AppComponent singleton = component;
            fragment.contextHolder = AppComponent.provideAppLayer(singleton);
            fragment.tools = FragmentTools.create();
            // AllowNotificationFragment gets the shared session store, the same instance the view
            // models and the network code use, so a preference it changes is visible to them.
            fragment.preferenceStorage = singleton.sessionStoreProvider.get();
        }

        @Override
        public final void injectLanleBexFragment(LanleBexFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectSearchStationsFragment(SearchStationsFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectLanguageSettingsFragment(LanguageSettingsFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectTncFragment(TncFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            // Some fragments hold the helper in a field named viewHelper instead of
            // progressHelper; each line must use the name the fragment itself declares.
            fragment.viewHelper = new ProgressHelper();
        }

        @Override
        public final HiltViewModelFactory.ViewModelFactoryConfig factories() {
            // Delegates to the activity component, so each call rebuilds the configuration there
            // with a new key set and a new view model builder.
            return activityCImpl.factories();
        }

        @Override
        public final void injectPromoDetailFragment(PromoDetailFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.viewHelper = new ProgressHelper();
        }

        @Override
        public final void injectLoginWithEmailFragment(LoginWithEmailFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectMerchandiseListFragment(MerchandiseListFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectSplashFragment(SplashFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectSignUpChoiceFragment(SignUpChoiceFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectCommonFragment(NewMemberDialogFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectReferFragment(ReferFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectRegisterFragment(RegisterFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectMoreFragment(MoreFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectPrivacyPolicyFragment(PrivacyPolicyFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectLoginPasswordFragment(LoginPasswordFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectEditProfileFragment(EditProfileFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            // EditProfileFragment uses viewHelper, as do the terms, promo detail, station detail,
            // delete account and stations fragments.
            fragment.viewHelper = new ProgressHelper();
        }

        @Override
        public final void injectScratchCardDetailFragment(ScratchCardDetailFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectStationDetailFragment(StationDetailFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.viewHelper = new ProgressHelper();
        }

        @Override
        public final void injectLiveChatFragment(LiveChatFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectFaqFragment(FaqFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectFragment() {}

        @Override
        public final void injectNotificationDetailFragment(NotificationDetailFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectDeleteAccountFragment(DeleteAccountFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.viewHelper = new ProgressHelper();
        }

        @Override
        public final void injectNotificationFragment(NotificationFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            // NotificationFragment gets its own DomainMapper built with 1 as the second argument,
            // as the notification remote and local source do in cases 22 and 24.
            fragment.retryPolicy = new DomainMapper(new DateUtils(), 1);
        }

        @Override
        public final void injectMyVouchersFragment(MyVouchersFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectPromosFragment(PromosFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectGetRewardBottomSheet(GetRewardBottomSheet sheet) {
            // GetRewardBottomSheet receives only an analytics logger.
            sheet.contextHolder = AppComponent.provideAppLayer(component);
        }

        @Override
        public final void injectTorlaVanFragment(TorlaVanFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectSelectPrimaryCardFragment(SelectPrimaryCardFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectMyVoucherDetailBottomSheet(MyVoucherDetailBottomSheet sheet) {
            // MyVoucherDetailBottomSheet receives only an analytics logger.
            sheet.contextHolder = AppComponent.provideAppLayer(component);
        }

        @Override
        public final void injectScratchGameDialogFragment(ScratchGameDialogFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectFeedbackFragment(FeedbackFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            fragment.progressHelper = new ProgressHelper();
        }

        @Override
        public final void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectScratchCardTncFragment(ScratchCardTncFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectFenmeMexDialogFragment(FenmeMexDialogFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectLanguageSelectionFragment(LanguageSelectionFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
        }

        @Override
        public final void injectStationsFragment(StationsFragment fragment) {
            fragment.contextHolder = AppComponent.provideAppLayer(component);
            fragment.tools = FragmentTools.create();
            // StationsFragment gets a logger, tools and a ProgressHelper in its viewHelper field.
            fragment.viewHelper = new ProgressHelper();
        }
    }

    /**
     * Builder for retained components; the root returns a new one from each
     * retainedComponentBuilder call.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent component;

        public ActivityRetainedCBuilder(AppComponent componentParam) {
            component = componentParam;
        }

        @Override
        public final ActivityRetainedCImpl build() {
            // Each build makes a new retained component with its own lifecycle, sharing the root's
            // singletons.
            return new ActivityRetainedCImpl(component);
        }
    }

    /**
     * Carries the root and the retained component into each ViewModelCImpl it builds.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final AppComponent component;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(AppComponent componentParam, ActivityRetainedCImpl activityRetainedCImplParam) {
            component = componentParam;
            activityRetainedCImpl = activityRetainedCImplParam;
        }

        /** No view model takes the saved state handle or the lifecycle, so neither is kept. */
        @Override
        public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public final ViewModelCImpl build() {
            // Each build creates a new ViewModelCImpl holding fifty new provider objects.
            return new ViewModelCImpl(component, activityRetainedCImpl);
        }
    }

    /**
     * Builder for fragment components. It keeps the root and the activity component the fragments
     * are injected from.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final AppComponent component;
        public final ActivityCImpl activityCImpl;

        /** The fragment component injects through the fragment passed to it, so none is kept. */
        @Override
        public final FragmentCBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public final FragmentCImpl build() {
            // Every fragment component built here shares this activity component, so its
            // factories() returns that activity's configuration.
            return new FragmentCImpl(component, activityCImpl);
        }

        public FragmentCBuilder(AppComponent componentParam, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImplParam) {
            component = componentParam;
            activityCImpl = activityCImplParam;
        }
    }

    /**
     * Builder for activity components. It keeps the root and the retained component for the
     * activity component it builds.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final AppComponent component;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(AppComponent componentParam, ActivityRetainedCImpl activityRetainedCImplParam) {
            component = componentParam;
            activityRetainedCImpl = activityRetainedCImplParam;
        }

        /** No activity binding takes the activity itself, so it is not kept. */
        @Override
        public final ActivityCBuilder activity(Activity activity) {
            return this;
        }

        @Override
        public final ActivityCImpl build() {
            // A new activity component per build, sharing the retained component it was given.
            return new ActivityCImpl(component, activityRetainedCImpl);
        }
    }

    /**
     * Builder for service components. It keeps only the root.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public final AppComponent component;

        public ServiceCBuilder(AppComponent componentParam) {
            component = componentParam;
        }

        /** The service is injected through the method called with it, so it is not kept. */
        @Override
        public final ServiceCBuilder service(Service service) {
            return this;
        }

        @Override
        public final ServiceCImpl build() {
            // A new service component per build, injecting from the same root singletons.
            return new ServiceCImpl(component);
        }
    }
}
