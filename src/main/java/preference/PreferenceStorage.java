/*
 * Contract for the app's persisted settings: auth tokens, user profile, deep-link payload,
 * app-check and push tokens, master data with the categories and filters read out of it, language,
 * biometric values and a few flags. Methods that take a Continuation and return Object are Kotlin
 * suspend functions in their Java form.
 */
package preference;

import com.bririvik.domain.models.auth.Token;
import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.branch.BranchIOPayload;
import com.bririvik.domain.models.firebase.BririvikAppCheckToken;
import com.bririvik.domain.models.localization.AppLanguage;
import com.bririvik.domain.models.merchandise.MerchandiseCategory;
import com.bririvik.domain.models.more.Filter;
import com.bririvik.domain.models.more.MasterData;
import com.bririvik.domain.models.voucher.VoucherCategory;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PreferenceStorage {
    void clearBranchIoPayload();

    void clearToken();

    void clearUserProfile();

    BririvikAppCheckToken getAppCheckToken();

    AppLanguage getAppLanguage();

    String getAppShareUrl();

    String getAccessToken();

    List<Filter> getAmenitiesFilters();

    String getBiometric();

    String getBioIv();

    BranchIOPayload getBranchIoPayload();

    String getFirebaseToken();

    List<MerchandiseCategory> getMerchandiseCategories();

    MasterData getMasterData();

    String getRefreshToken();

    List getStateList();

    List<Filter> getProductsFilters();

    UserProfile getUserProfile();

    List<VoucherCategory> getVoucherCategories();

    boolean isNotificationEnabled();

    boolean isOnboardingShown();

    /**
     * The returned Object may be the coroutine suspension marker instead of Unit.
     */
    Object saveAppLanguage(AppLanguage language, Continuation<? super Unit> continuation);

    void saveAppCheckToken(BririvikAppCheckToken token);

    void saveBranchIoPayload(BranchIOPayload branchIOPayload);

    void saveFirebaseToken(String token);

    Object saveMasterData(MasterData masterData, Continuation<? super Unit> continuation);

    void saveToken(Token token);

    void saveUserProfile(UserProfile userProfile);

    /**
     * Returns Unit directly and takes a raw List, unlike the suspend savers.
     */
    Unit saveStateList(List stateList);

    void setBioIv(String bioIv);

    void setBiometric(String plainMobileNumber);

    void setNotificationEnabled(boolean enabled);

    /**
     * Takes no argument, so it can only mark onboarding as shown and never reset it.
     */
    void setOnboardingShown();

    Object saveUserId(String userId, Continuation<? super Unit> continuation);

    Object saveDeviceId(String deviceId, Continuation<? super Unit> continuation);
}
