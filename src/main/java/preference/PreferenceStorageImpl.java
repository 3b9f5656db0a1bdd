package preference;

import android.content.Context;

import androidx.lifecycle.h_2;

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

import dh.l_2;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import mj.b0_2;
import mj.f_2;
import mj.i0_2;

import qf.p;
import qf.z;

import rg.k_2;
import rg.o_2;

import sg.t_2;

/**
 * MMKV-backed storage; objects go in as JSON text.
 */
public final class PreferenceStorageImpl implements PreferenceStorage {
    private static final String APP_LANGUAGE = "app_language";
    private static final String APP_CHECK_TOKEN = "app_check_token";
    private static final String APP_LINK_SHARE_URL = "app_share_url";
    private static final String BIOMETRIC = "biometric";
    private static final String BIO_IV = "bio_iv";
    private static final String BRANCH_IO_PAYLOAD = "branch_io_payload";
    private static final String FIREBASE_TOKEN = "firebase_token";
    private static final String MASTER = "master";
    private static final String NOTIFICATION_ENABLED = "notification_enabled";
    private static final String SHOWN_ONBOARDING = "shown_onboarding";
    private static final String STATE_LIST = "state_list";
    /**
     * Key name kept as it is; renaming it would orphan tokens already stored.
     */
    private static final String TOKEN = "wersadcc";
    private static final String USER_PROFILE = "user_profile";
    public final Context context;
    public final String key;
    public final z json;
    public final k_2 prefs;
    public final p<List<StateListData>> stateListAdapter;

    public PreferenceStorageImpl(Context context, String key) {
        dh.k_2.f(key, "key");
        this.context = context;
        this.key = key;
        this.json = new z(new z.a_2());
        // Initializes MMKV and opens the store for the key on first access.
        final class MmkvProvider extends l_2 implements ch.a_2 {
            public MmkvProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PreferenceStorageImpl storage = PreferenceStorageImpl.this;
                MMKV.initialize(storage.context);
                return MMKV.mmkvWithID(storage.key);
            }
        }
        // The store opens lazily, so constructing this class does no disk work until the first
        // read or write.
        this.prefs = h_2.f(new MmkvProvider());
        // Builds a List of StateListData type so the JSON adapter keeps element types.
        rf.a_2.b_2 stateListType = new rf.a_2.b_2(null, List.class, new Type[]{StateListData.class});
        this.stateListAdapter = this.json.b(stateListType);
    }

    @Override
    public final void saveFirebaseToken(String token) {
        dh.k_2.f(token, "token");
        ((MMKV) this.prefs.getValue()).putString(FIREBASE_TOKEN, token).apply();
    }

    @Override
    public final String getFirebaseToken() {
        String string = ((MMKV) this.prefs.getValue()).getString(FIREBASE_TOKEN, "");
        return string == null ? "" : string;
    }

    @Override
    public final void saveToken(Token token) {
        String tokenString = this.json.a(Token.class).e(token);
        k_2 lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).edit().putString(TOKEN, tokenString).apply();
    }

    public final Token getStoredToken() {
        Token token = null;
        try {
            String string = ((MMKV) this.prefs.getValue()).getString(TOKEN, null);
            if (string != null) {
                token = (Token) this.json.a(Token.class).a(string);
            }
            return token;
        } catch (Throwable thrown) {
            // Failures are passed on unchanged instead of being logged or swallowed.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getAccessToken() {
        String str;
        Token storedToken = getStoredToken();
        // Missing token or field gives an empty string, never null.
        return (storedToken == null || (str = storedToken.getAccessToken()) == null) ? "" : str;
    }

    @Override
    public final String getRefreshToken() {
        String str;
        Token storedToken = getStoredToken();
        return (storedToken == null || (str = storedToken.getRefreshToken()) == null) ? "" : str;
    }

    @Override
    public final void clearToken() {
        ((MMKV) this.prefs.getValue()).edit().putString(TOKEN, null).apply();
    }

    @Override
    public final void clearUserProfile() {
        ((MMKV) this.prefs.getValue()).edit().putString(USER_PROFILE, "").apply();
    }

    @Override
    public final void saveUserProfile(UserProfile profile) {
        String profileString = this.json.a(UserProfile.class).e(profile);
        k_2 lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).edit().putString(USER_PROFILE, profileString).apply();
    }

    @Override
    public final UserProfile getUserProfile() {
        UserProfile userProfile = null;
        try {
            String string = ((MMKV) this.prefs.getValue()).getString(USER_PROFILE, null);
            return string != null ? (UserProfile) this.json.a(UserProfile.class).a(string) : userProfile;
        } catch (Exception e) {
            rk.a_2.b.b(e);
            return userProfile;
        }
    }

    @Override
    public final void saveBranchIoPayload(BranchIOPayload payload) {
        String payloadString = this.json.a(BranchIOPayload.class).e(payload);
        k_2 lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).edit().putString(BRANCH_IO_PAYLOAD, payloadString).apply();
    }

    @Override
    public final void clearBranchIoPayload() {
        ((MMKV) this.prefs.getValue()).edit().remove(BRANCH_IO_PAYLOAD).apply();
    }

    @Override
    public final BranchIOPayload getBranchIoPayload() {
        try {
            z json = this.json;
            String string = ((MMKV) this.prefs.getValue()).getString(BRANCH_IO_PAYLOAD, "");
            // The default is "", so a missing payload reaches the parser and ends in the catch,
            // giving null.
            return (BranchIOPayload) (string != null ? json.a(BranchIOPayload.class).a(string) : null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void saveAppCheckToken(BririvikAppCheckToken appCheckToken) {
        String appCheckTokenString = this.json.a(BririvikAppCheckToken.class).e(appCheckToken);
        k_2 lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).putString(APP_CHECK_TOKEN, appCheckTokenString).apply();
    }

    @Override
    public final BririvikAppCheckToken getAppCheckToken() {
        try {
            z json = this.json;
            String string = ((MMKV) this.prefs.getValue()).getString(APP_CHECK_TOKEN, "");
            // A missing value is parsed as "", and the failure ends in null.
            return (BririvikAppCheckToken) json.a(BririvikAppCheckToken.class).a(string != null ? string : "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final List<MerchandiseCategory> getMerchandiseCategories() {
        // Falls back to the shared empty list when data is missing or unreadable.
        List categories = t_2.g;
        try {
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
        List categories = t_2.g;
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
            z json = this.json;
            String string = ((MMKV) this.prefs.getValue()).getString(MASTER, "");
            // Missing data comes back as "" and its parse fails to null through the catch.
            return (MasterData) (string != null ? json.a(MasterData.class).a(string) : null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final Object saveMasterData(MasterData masterData, MasterDataContinuation continuation) {
        Object result = f_2.j(i0_2.b, new SaveMasterData(this, masterData, null), continuation);
        // Passes on the suspended marker; otherwise reports completion.
        return result == vg.a_2.COROUTINE_SUSPENDED ? result : o_2.a;
    }

    @Override
    public final List<Filter> getAmenitiesFilters() {
        List<Filter> filters;
        List result = t_2.g;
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
                        // Matches the exact type text; a renamed category on the server yields the
                        // empty list.
                        if (dh.k_2.a(((StationFilter) next).getType(), "Amenities and Facilities")) {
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
    public final List<Filter> getProductsFilters() {
        List<Filter> filters;
        List result = t_2.g;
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
                        // Exact match as well; if several share the type, the first wins.
                        if (dh.k_2.a(((StationFilter) next).getType(), "Products")) {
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
            // Missing value means English, and any failure also falls back to English.
            String string = ((MMKV) this.prefs.getValue()).getString(APP_LANGUAGE, "English");
            if (string == null) {
                string = "";
            }
            fromValue = AppLanguage.Companion.fromValue(string);
        } catch (Exception e) {
            fromValue = AppLanguage.ENGLISH;
        }
        return fromValue;
    }

    @Override
    public final o_2 saveStateList(List stateList) {
        String stateListString = this.stateListAdapter.e(stateList);
        k_2 lazyPrefs = this.prefs;
        ((MMKV) lazyPrefs.getValue()).edit().putString(STATE_LIST, stateListString).apply();
        return o_2.a;
    }

    @Override
    public final List getStateList() {
        List<StateListData> stateList = null;
        try {
            String string = ((MMKV) this.prefs.getValue()).getString(STATE_LIST, null);
            // Unlike the profile read, a parse failure here propagates to the caller.
            return string != null ? (List<StateListData>) this.stateListAdapter.a(string) : stateList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object saveAppLanguage(AppLanguage appLanguage, ug.d_2<? super o_2> continuation) {
        @wg.e(c = "com.bririvik.data.preference.PreferenceStorageImpl$saveAppLanguage$2", f = "PreferenceStorageImpl.kt", l = {}, m = "invokeSuspend")
        final class SaveAppLanguage extends wg.h_2 implements ch.p {
            public SaveAppLanguage(ug.d_2<? super SaveAppLanguage> completion) {
                super(2, (ug.d_2) completion);
            }

            @Override
            public final ug.d_2<o_2> create(Object value, ug.d_2<?> completion) {
                return (ug.d_2<o_2>) (ug.d_2) new SaveAppLanguage((ug.d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((SaveAppLanguage) (Object) create((b0_2) scope, (ug.d_2) completion)).invokeSuspend(o_2.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                bf.a_2.u0(result);
                ((MMKV) PreferenceStorageImpl.this.prefs.getValue()).edit().putString(APP_LANGUAGE, appLanguage.getValue()).apply();
                return o_2.a;
            }
        }
        // Writes on a background dispatcher, and the caller suspends until it's done.
        Object result = f_2.j(i0_2.a, new SaveAppLanguage(null), continuation);
        return result == vg.a_2.COROUTINE_SUSPENDED ? result : o_2.a;
    }

    @Override
    public final Object saveUserId(String userId, IdContinuation continuation) {
        Object result = f_2.j(i0_2.a, new SaveUserId(this, userId, null), continuation);
        return result == vg.a_2.COROUTINE_SUSPENDED ? result : o_2.a;
    }

    @Override
    public final Object saveDeviceId(String str, IdContinuation continuation) {
        Object result = f_2.j(i0_2.a, new SaveDeviceId(this, str, null), continuation);
        return result == vg.a_2.COROUTINE_SUSPENDED ? result : o_2.a;
    }

    @Override
    public final void setOnboardingShown() {
        ((MMKV) this.prefs.getValue()).putBoolean(SHOWN_ONBOARDING, true).commit();
    }

    @Override
    public final boolean isOnboardingShown() {
        return ((MMKV) this.prefs.getValue()).getBoolean(SHOWN_ONBOARDING, false);
    }

    @Override
    public final void setNotificationEnabled(boolean enabled) {
        ((MMKV) this.prefs.getValue()).edit().putBoolean(NOTIFICATION_ENABLED, enabled).apply();
    }

    @Override
    public final boolean isNotificationEnabled() {
        return ((MMKV) this.prefs.getValue()).getBoolean(NOTIFICATION_ENABLED, false);
    }

    @Override
    public final String getAppShareUrl() {
        // valueOf turns a null into the text "null" instead of returning null.
        return String.valueOf(((MMKV) this.prefs.getValue()).getString(APP_LINK_SHARE_URL, ""));
    }

    @Override
    public final void setBiometric(String plainMobileNumber) {
        ((MMKV) this.prefs.getValue()).edit().putString(BIOMETRIC, plainMobileNumber).apply();
    }

    @Override
    public final String getBiometric() {
        String string = ((MMKV) this.prefs.getValue()).getString(BIOMETRIC, "");
        return string == null ? "" : string;
    }

    @Override
    public final void setBioIv(String bioIv) {
        ((MMKV) this.prefs.getValue()).edit().putString(BIO_IV, bioIv).apply();
    }

    @Override
    public final String getBioIv() {
        String string = ((MMKV) this.prefs.getValue()).getString(BIO_IV, "");
        return string == null ? "" : string;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
