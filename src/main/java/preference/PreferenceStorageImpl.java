/*
 * Persists app settings in an MMKV store that opens lazily under the id given as key, and uses
 * Moshi to turn models to and from JSON. Plain values are stored as strings or booleans; tokens,
 * profile, deep-link payload, app-check token, master data and the state list are stored as JSON
 * text. Readers handle failure differently: getStoredToken and getStateList rethrow, while the
 * other JSON readers log and return null, an empty list or English. The suspend savers build any
 * JSON on the caller's thread, then write on a coroutine dispatcher through SaveValue or a local
 * lambda.
 */
package preference;

import android.content.Context;

import session.SessionStore;


import com.bririvik.domain.models.auth.Token;
import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.branch.BranchIOPayload;
import com.bririvik.domain.models.firebase.BririvikAppCheckToken;
import com.bririvik.domain.models.localization.AppLanguage;
import com.bririvik.domain.models.merchandise.MerchandiseCategory;
import com.bririvik.domain.models.more.Filter;
import com.bririvik.domain.models.more.MasterData;
import com.bririvik.domain.models.more.StateListData;
import com.bririvik.domain.models.more.StationFilter;
import com.bririvik.domain.models.voucher.VoucherCategory;
import com.tencent.mmkv.MMKV;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class PreferenceStorageImpl implements SessionStore {
    /**
     * Storage keys. Changing one leaves values saved under the old text unreachable.
     */
    private static final String APP_LANGUAGE = "app_language";
    private static final String APP_CHECK_TOKEN = "app_check_token";
    private static final String APP_LINK_URL = "app_url";
    private static final String APP_LINK_SHARE_URL = "app_share_url";
    private static final String BIOMETRIC = "biometric";
    private static final String BIO_IV = "bio_iv";
    private static final String BRANCH_IO_PAYLOAD = "branch_io_payload";
    private static final String FIREBASE_TOKEN = "firebase_token";
    private static final String MASTER = "master";
    private static final String NOTIFICATION_ENABLED = "notification_enabled";
    private static final String SHOWN_ONBOARDING = "shown_onboarding";
    private static final String STATE_LIST = "state_list";
    private static final String TOKEN = "wersadcc";
    private static final String USER_PROFILE = "user_profile";
    public final Context context;
    /**
     * MMKV store id. The constructor rejects null here but does not check context.
     */
    public final String key;
    public final Moshi json;
    /**
     * Holds the MMKV instance. Every accessor goes through getValue, so the store opens on first
     * use.
     */
    public final Lazy prefs;
    /**
     * Built once because Moshi must be told the element type of List<StateListData> explicitly; a
     * class token alone loses it to erasure.
     */
    public final JsonAdapter<List<StateListData>> stateListAdapter;

    public PreferenceStorageImpl(Context context, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.context = context;
        this.key = key;
        // Kotlin models are read and written through their constructors and properties.
        this.json = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        // Initializes MMKV and opens the store for the key on first access.
        final class MmkvProvider extends Lambda implements Function0 {
            public MmkvProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PreferenceStorageImpl storage = PreferenceStorageImpl.this;
                // initialize has to run before mmkvWithID. LazyKt.lazy defaults to synchronized
                // mode, so concurrent first accesses still run this body only once.
                MMKV.initialize(storage.context);
                return MMKV.mmkvWithID(storage.key);
            }
        }
        this.prefs = LazyKt.lazy(new MmkvProvider());
        Type stateListType = Types.newParameterizedType(List.class, StateListData.class);
        this.stateListAdapter = this.json.adapter(stateListType);
    }

    @Override
    public final void saveFirebaseToken(String token) {
        // Writes through the MMKV object directly, where most other writers call edit() first.
        Intrinsics.checkNotNullParameter(token, "token");
        ((MMKV) this.prefs.getValue()).putString(FIREBASE_TOKEN, token).apply();
    }

    @Override
    public final String getFirebaseToken() {
        String string = ((MMKV) this.prefs.getValue()).getString(FIREBASE_TOKEN, "");
        // A missing key or null read becomes an empty string, never null.
        return string == null ? "" : string;
    }

    @Override
    public final void saveToken(Token token) {
        // The whole Token becomes one JSON string under the TOKEN key.
        String tokenString = this.json.adapter(Token.class).toJson(token);
        Lazy lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).edit().putString(TOKEN, tokenString).apply();
    }

    public final Token getStoredToken() {
        Token token = null;
        try {
            // No stored text gives null, not an exception.
            String string = ((MMKV) this.prefs.getValue()).getString(TOKEN, null);
            if (string != null) {
                // The adapter is looked up from Moshi on each call instead of being kept in a
                // field like stateListAdapter.
                token = (Token) this.json.adapter(Token.class).fromJson(string);
            }
            return token;
        } catch (Throwable thrown) {
            // Parse and storage errors, checked or not, reach the caller unchanged; unlike
            // getUserProfile, nothing is caught here.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getAccessToken() {
        String str;
        Token storedToken = getStoredToken();
        // Returns an empty string when no token is stored or its access token is null; errors from
        // getStoredToken still propagate.
        return (storedToken == null || (str = storedToken.getAccessToken()) == null) ? "" : str;
    }

    @Override
    public final String getRefreshToken() {
        String str;
        Token storedToken = getStoredToken();
        // Same fallback as getAccessToken, applied to the refresh token.
        return (storedToken == null || (str = storedToken.getRefreshToken()) == null) ? "" : str;
    }

    @Override
    public final void clearToken() {
        ((MMKV) this.prefs.getValue()).edit().putString(TOKEN, null).apply();
    }

    /**
     * Stores an empty string instead of removing the key, so getUserProfile still finds text and
     * tries to parse it; a failure there is logged and null returned.
     */
    @Override
    public final void clearUserProfile() {
        ((MMKV) this.prefs.getValue()).edit().putString(USER_PROFILE, "").apply();
    }

    @Override
    public final void saveUserProfile(UserProfile profile) {
        String profileString = this.json.adapter(UserProfile.class).toJson(profile);
        Lazy lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).edit().putString(USER_PROFILE, profileString).apply();
    }

    @Override
    public final UserProfile getUserProfile() {
        UserProfile userProfile = null;
        try {
            String string = ((MMKV) this.prefs.getValue()).getString(USER_PROFILE, null);
            // An absent key gives null without parsing.
            return string != null ? (UserProfile) this.json.adapter(UserProfile.class).fromJson(string) : userProfile;
        } catch (Exception e) {
            // Any parse failure is logged through Timber and null is returned, so a corrupt
            // profile reads as no profile.
            Timber.e(e);
            return userProfile;
        }
    }

    @Override
    public final void saveBranchIoPayload(BranchIOPayload payload) {
        String payloadString = this.json.adapter(BranchIOPayload.class).toJson(payload);
        Lazy lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).edit().putString(BRANCH_IO_PAYLOAD, payloadString).apply();
    }

    /**
     * Removes the key outright, unlike clearUserProfile, which overwrites it.
     */
    @Override
    public final void clearBranchIoPayload() {
        ((MMKV) this.prefs.getValue()).edit().remove(BRANCH_IO_PAYLOAD).apply();
    }

    @Override
    public final BranchIOPayload getBranchIoPayload() {
        try {
            Moshi json = this.json;
            // The default is an empty string, so the null branch below only runs if MMKV itself
            // returns null.
            String string = ((MMKV) this.prefs.getValue()).getString(BRANCH_IO_PAYLOAD, "");
            return (BranchIOPayload) (string != null ? json.adapter(BranchIOPayload.class).fromJson(string) : null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void saveAppCheckToken(BririvikAppCheckToken appCheckToken) {
        String appCheckTokenString = this.json.adapter(BririvikAppCheckToken.class).toJson(appCheckToken);
        Lazy lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).putString(APP_CHECK_TOKEN, appCheckTokenString).apply();
    }

    @Override
    public final BririvikAppCheckToken getAppCheckToken() {
        try {
            Moshi json = this.json;
            String string = ((MMKV) this.prefs.getValue()).getString(APP_CHECK_TOKEN, "");
            // A null read is replaced by an empty string before parsing.
            return (BririvikAppCheckToken) json.adapter(BririvikAppCheckToken.class).fromJson(string != null ? string : "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final List<MerchandiseCategory> getMerchandiseCategories() {
        // The result stays an empty list when master data or its category list is missing, or when
        // parsing fails.
        List categories = CollectionsKt.emptyList();
        try {
            // Parses the whole master JSON on every call; nothing is cached.
            MasterData masterData = getMasterData();
            if (masterData != null) {
                List<MerchandiseCategory> merchandiseCategories = masterData.getMerchandiseCategories();
                if (merchandiseCategories != null) {
                    categories = merchandiseCategories;
                }
            }
            return categories;
        } catch (Exception e) {
            e.printStackTrace();
            return categories;
        }
    }

    @Override
    public final List<VoucherCategory> getVoucherCategories() {
        // Same fallbacks as getMerchandiseCategories, applied to voucher categories.
        List categories = CollectionsKt.emptyList();
        try {
            MasterData details = getMasterData();
            if (details != null) {
                List<VoucherCategory> detailsVoucherCategories = details.getVoucherCategories();
                if (detailsVoucherCategories != null) {
                    categories = detailsVoucherCategories;
                }
            }
            return categories;
        } catch (Exception e) {
            e.printStackTrace();
            return categories;
        }
    }

    @Override
    public final MasterData getMasterData() {
        try {
            Moshi json = this.json;
            // Read whole on every call, with an empty-string default as in getBranchIoPayload.
            String string = ((MMKV) this.prefs.getValue()).getString(MASTER, "");
            return (MasterData) (string != null ? json.adapter(MasterData.class).fromJson(string) : null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final Object saveMasterData(MasterData masterData, Continuation<? super Unit> continuation) {
        // The JSON is built here on the caller's thread; only the write runs on the IO dispatcher,
        // through SaveValue.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new SaveValue(this, MASTER, this.json.adapter(MasterData.class).toJson(masterData), null), continuation);
        // Java form of a suspend call: if the call suspended, the marker is passed up; otherwise
        // the method finishes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final List<Filter> getAmenitiesFilters() {
        List<Filter> filters;
        List result = CollectionsKt.emptyList();
        try {
            MasterData masterData = getMasterData();
            if (masterData != null) {
                List<StationFilter> stationFilters = masterData.getStationFilters();
                if (stationFilters != null) {
                    // Linear search for the first group whose type is exactly Amenities and
                    // Facilities; next ends up null if none matches.
                    Iterator it = stationFilters.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (Intrinsics.areEqual(((StationFilter) next).getType(), "Amenities and Facilities")) {
                            break;
                        }
                    }
                    StationFilter stationFilter = (StationFilter) next;
                    // Groups [Products, Amenities and Facilities] select the second group's
                    // filters; a null filter list keeps the empty result.
                    if (stationFilter != null && (filters = stationFilter.getFilters()) != null) {
                        result = filters;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    @Override
    public final List<Filter> getProductsFilters() {
        List<Filter> filters;
        List result = CollectionsKt.emptyList();
        try {
            MasterData masterData = getMasterData();
            if (masterData != null) {
                List<StationFilter> stationFilters = masterData.getStationFilters();
                if (stationFilters != null) {
                    Iterator it = stationFilters.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        // Same search as getAmenitiesFilters, for the Products group.
                        if (Intrinsics.areEqual(((StationFilter) next).getType(), "Products")) {
                            break;
                        }
                    }
                    StationFilter stationFilter = (StationFilter) next;
                    if (stationFilter != null && (filters = stationFilter.getFilters()) != null) {
                        result = filters;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    @Override
    public final AppLanguage getAppLanguage() {
        AppLanguage fromValue;
        try {
            // A missing key reads as English; a null read becomes an empty string before being
            // passed to fromValue.
            String string = ((MMKV) this.prefs.getValue()).getString(APP_LANGUAGE, "English");
            if (string == null) {
                string = "";
            }
            fromValue = AppLanguage.Companion.fromValue(string);
        } catch (Exception e) {
            // Any exception from reading or mapping falls back to ENGLISH.
            fromValue = AppLanguage.ENGLISH;
        }
        return fromValue;
    }

    @Override
    public final Unit saveStateList(List stateList) {
        // Serialized with the prebuilt list adapter so each element is written as StateListData.
        String stateListString = this.stateListAdapter.toJson(stateList);
        Lazy lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).edit().putString(STATE_LIST, stateListString).apply();
        // Unit is returned as a plain value, not through a continuation.
        return Unit.INSTANCE;
    }

    @Override
    public final List getStateList() {
        List<StateListData> stateList = null;
        try {
            String string = ((MMKV) this.prefs.getValue()).getString(STATE_LIST, null);
            // An absent key gives null, not an empty list; parse errors propagate through rethrow.
            return string != null ? (List<StateListData>) this.stateListAdapter.fromJson(string) : stateList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object saveAppLanguage(AppLanguage appLanguage, Continuation<? super Unit> continuation) {
        // Local coroutine body that captures appLanguage and this storage, so create only needs
        // the completion.
        @DebugMetadata(c = "com.bririvik.data.preference.PreferenceStorageImpl$saveAppLanguage$2", f = "PreferenceStorageImpl.kt", l = {}, m = "invokeSuspend")
        final class SaveAppLanguage extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public SaveAppLanguage(Continuation<? super SaveAppLanguage> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each run gets a fresh instance bound to its completion; the value argument is
                // unused.
                return (Continuation<Unit>) (Continuation) new SaveAppLanguage((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                // Creates the bound instance and runs it immediately with Unit as the initial
                // result.
                return ((SaveAppLanguage) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                ((MMKV) PreferenceStorageImpl.this.prefs.getValue()).edit().putString(APP_LANGUAGE, appLanguage.getValue()).apply();
                return Unit.INSTANCE;
            }
        }
        // Runs on the Default dispatcher, whereas saveMasterData uses IO.
        Object result = BuildersKt.withContext(Dispatchers.getDefault(), new SaveAppLanguage(null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object saveUserId(String userId, Continuation<? super Unit> continuation) {
        // Stores userId under APP_LINK_URL through SaveValue on the Default dispatcher.
        Object result = BuildersKt.withContext(Dispatchers.getDefault(), new SaveValue(this, APP_LINK_URL, userId, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object saveDeviceId(String str, Continuation<? super Unit> continuation) {
        // Stores the text under APP_LINK_SHARE_URL, the same key getAppShareUrl reads.
        Object result = BuildersKt.withContext(Dispatchers.getDefault(), new SaveValue(this, APP_LINK_SHARE_URL, str, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Uses commit, whose boolean result is ignored, where the other writers use apply.
     */
    @Override
    public final void setOnboardingShown() {
        ((MMKV) this.prefs.getValue()).putBoolean(SHOWN_ONBOARDING, true).commit();
    }

    @Override
    public final boolean isOnboardingShown() {
        // False until setOnboardingShown has run for this store.
        return ((MMKV) this.prefs.getValue()).getBoolean(SHOWN_ONBOARDING, false);
    }

    @Override
    public final void setNotificationEnabled(boolean enabled) {
        ((MMKV) this.prefs.getValue()).edit().putBoolean(NOTIFICATION_ENABLED, enabled).apply();
    }

    @Override
    public final boolean isNotificationEnabled() {
        // Notifications count as disabled until they are set otherwise.
        return ((MMKV) this.prefs.getValue()).getBoolean(NOTIFICATION_ENABLED, false);
    }

    @Override
    public final String getAppShareUrl() {
        // A missing key gives the empty default; String.valueOf turns a null read into the text
        // null.
        return String.valueOf(((MMKV) this.prefs.getValue()).getString(APP_LINK_SHARE_URL, ""));
    }

    @Override
    public final void setBiometric(String plainMobileNumber) {
        ((MMKV) this.prefs.getValue()).edit().putString(BIOMETRIC, plainMobileNumber).apply();
    }

    @Override
    public final String getBiometric() {
        // A missing key or null read becomes an empty string.
        String string = ((MMKV) this.prefs.getValue()).getString(BIOMETRIC, "");
        return string == null ? "" : string;
    }

    @Override
    public final void setBioIv(String bioIv) {
        ((MMKV) this.prefs.getValue()).edit().putString(BIO_IV, bioIv).apply();
    }

    @Override
    public final String getBioIv() {
        // Same empty-string fallback as getBiometric.
        String string = ((MMKV) this.prefs.getValue()).getString(BIO_IV, "");
        return string == null ? "" : string;
    }

    // Writes one text value off the caller's thread; the JSON, if any, is made before.
    private static final class SaveValue extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final PreferenceStorageImpl storage;
        private final String key;
        private final String value;

        /**
         * Built once with a null completion to serve as a template; create copies its fields into
         * the instance that actually runs.
         */
        SaveValue(PreferenceStorageImpl storage, String key, String value, Continuation<? super SaveValue> completion) {
            super(2, (Continuation) completion);
            this.storage = storage;
            this.key = key;
            this.value = value;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // The value parameter is unused; this.value is the text to store.
            return (Continuation<Unit>) (Continuation) new SaveValue(storage, key, this.value, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((SaveValue) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows any failure the coroutine was resumed with before writing.
            ResultKt.throwOnFailure(result);
            ((MMKV) storage.prefs.getValue()).edit().putString(key, value).apply();
            return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return lets callers write throw rethrow(...) so the compiler sees that
        // path end.
        throw (T) thrown;
    }
}
