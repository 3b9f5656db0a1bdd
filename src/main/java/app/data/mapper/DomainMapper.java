/*
 * Converts data-layer records (stored notification entities and network responses for OTP, token
 * refresh, OTP verification and user profile) into domain models. Each method reads one source
 * object and builds one domain object, so none depends on another or on call order. The
 * notification, OTP and verify-OTP conversions are static, while the token and profile conversions
 * need an instance. Null handling differs by method: most take a non-null argument and fail fast
 * on null, but the profile conversion returns null for a null response and replaces absent text
 * fields with empty strings.
 */
package app.data.mapper;

import com.bririvik.data.model.entity.NotificationEntity;
import com.bririvik.data.model.entity.NotificationTranslationEntity;
import com.bririvik.data.model.response.account.MemberCardResponse;
import com.bririvik.data.model.response.account.UserProfileResponse;
import com.bririvik.data.model.response.auth.OtpDataResponse;
import com.bririvik.data.model.response.auth.RefreshTokenResponse;
import com.bririvik.data.model.response.auth.VerifyOtpResponse;
import com.bririvik.domain.models.auth.Address;
import com.bririvik.domain.models.auth.MemberCard;
import com.bririvik.domain.models.auth.Mobile;
import com.bririvik.domain.models.auth.OptIn;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.auth.Token;
import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.auth.VerifyOtpData;
import com.bririvik.domain.models.localization.AppLanguage;
import com.bririvik.domain.models.notification.Notification;
import com.bririvik.domain.models.notification.NotificationTranslation;

import app.datetime.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class DomainMapper {
    public final DateUtils dateFormatter;

    /**
     * Both branches store the same formatter, so the value of variant does not change the result.
     */
    public DomainMapper(DateUtils dateFormatter, int variant) {
        if (variant != 1) {
            this.dateFormatter = dateFormatter;
            return;
        }
        this.dateFormatter = dateFormatter;
    }

    /**
     * Copies the nine scalar fields unchanged and maps each translation, in iteration order, to a
     * domain translation with the same title, message and language. A null entity fails the
     * parameter check immediately.
     */
    public static Notification toNotification(NotificationEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        String id = entity.getId();
        String userId = entity.getUserId();
        boolean isAnnouncement = entity.isAnnouncement();
        int notificationType = entity.getNotificationType();
        String title = entity.getTitle();
        String message = entity.getMessage();
        String date = entity.getDate();
        boolean isRead = entity.isRead();
        boolean isSelected = entity.isSelected();

        Iterable<NotificationTranslationEntity> translations = entity.getTranslations();
        // The list is presized to the source size when translations is a Collection, and otherwise
        // to 10. This affects only capacity, not contents.
        List<NotificationTranslation> translationList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(translations, 10)
        );
        for (NotificationTranslationEntity item : translations) {
            translationList.add(
                    new NotificationTranslation(
                            item.getTitle(),
                            item.getMessage(),
                            item.getLang()
                    )
            );
        }

        return new Notification(
                id, userId, isAnnouncement, notificationType, title, message, date, isRead, isSelected, translationList
        );
    }

    /**
     * The transaction id and type pass through without null defaults.
     */
    public static OtpData toOtpData(OtpDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return new OtpData(response.getTransId(), response.getTransType());
    }

    /**
     * The token pair from a refresh, as stored by the session.
     */
    public final Token fromRefreshTokenResponse(RefreshTokenResponse response) {
        // Unlike toVerifyOtpData, the three token fields are copied as they are, with no defaults
        // for missing values.
        Intrinsics.checkNotNullParameter(response, "response");
        return new Token(response.getAccessToken(), response.getRefreshToken(), response.getExpiresIn());
    }

    public static VerifyOtpData toVerifyOtpData(VerifyOtpResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // A token is built only when an access token is present; otherwise the result carries a
        // null token and just the URL. For example, access "a" with a null refresh token and null
        // expiry gives Token("a", "", 0).
        Token token = null;
        if (response.getAccessToken() != null) {
            token = new Token(
                    response.getAccessToken(),
                    response.getRefreshToken() == null ? "" : response.getRefreshToken(),
                    response.getExpiresIn() != null ? response.getExpiresIn().intValue() : 0
            );
        }
        return new VerifyOtpData(token, response.getUrl());
    }

    /**
     * Returns null for a null response. Otherwise each text field that is null becomes "", while
     * nested objects (mobile, address, opt-in, card, cards) stay null when absent.
     */
    public final UserProfile toUserProfile(UserProfileResponse response) {
        UserProfile userProfile = null;
        if (response != null) {
            String firstName = response.getFirstName();
            if (firstName == null) firstName = "";
            String lastName = response.getLastName();
            if (lastName == null) lastName = "";
            String fullName = response.getFullName();
            if (fullName == null) fullName = "";
            String memberNumber = response.getMemberNumber();
            if (memberNumber == null) memberNumber = "";
            String accountId = response.getAccountId();
            if (accountId == null) accountId = "";
            String referralCode = response.getReferralCode();
            if (referralCode == null) referralCode = "";
            String identityNumber = response.getIdentityNumber();
            if (identityNumber == null) identityNumber = "";
            String email = response.getEmail();
            if (email == null) email = "";
            String status = response.getStatus();
            if (status == null) status = "";
            String title = response.getTitle();
            if (title == null) title = "";
            String gender = response.getGender();
            if (gender == null) gender = "";
            String dateOfBirth = response.getDateOfBirth();
            if (dateOfBirth == null) dateOfBirth = "";
            // The birth date is reformatted from year-first to day-first, for example "1990-05-21"
            // becomes "21/05/1990". An absent date reaches the converter as "".
            dateOfBirth = DateUtils.convertDate(dateOfBirth, "yyyy-MM-dd", "dd/MM/yyyy");

            var mobileResponse = response.getMobile();
            // The mobile fields are copied without empty-string defaults, unlike the address
            // below.
            var mobile = mobileResponse == null ? null : new Mobile(
                    mobileResponse.getCountryCode(),
                    mobileResponse.getCallingCode(),
                    mobileResponse.getNumber()
            );

            String registrationDateTime = response.getRegistrationDateTime();
            if (registrationDateTime == null) registrationDateTime = "";
            String nationality = response.getNationality();
            if (nationality == null) nationality = "";
            String profession = response.getProfession();
            if (profession == null) profession = "";
            String designation = response.getDesignation();
            if (designation == null) designation = "";
            String race = response.getRace();
            if (race == null) race = "";

            var addressResponse = response.getAddress();
            // Every address field that is null becomes "", so a present address never holds null
            // parts.
            var address = addressResponse == null ? null : new Address(
                    addressResponse.getState() == null ? "" : addressResponse.getState(),
                    addressResponse.getCountry() == null ? "" : addressResponse.getCountry(),
                    addressResponse.getCity() == null ? "" : addressResponse.getCity(),
                    addressResponse.getPostCode() == null ? "" : addressResponse.getPostCode(),
                    addressResponse.getAddressLine1() == null ? "" : addressResponse.getAddressLine1(),
                    addressResponse.getAddressLine2() == null ? "" : addressResponse.getAddressLine2()
            );

            var optInResponse = response.getOptIn();
            var optIn = optInResponse == null ? null : new OptIn(
                    optInResponse.getEmail(), optInResponse.getSms()
            );

            String point = response.getPoint();
            if (point == null) point = "";
            var cardResponse = response.getCard();
            var card = cardResponse == null ? null : new MemberCard(
                    cardResponse.getAccountId(), cardResponse.getCardNumber()
            );

            // A missing card list stays null, while an empty list in the response gives an empty
            // list. Cards keep the response order.
            List<MemberCard> cards = null;
            List<MemberCardResponse> cardsResponse = response.getCards();
            if (cardsResponse != null) {
                cards = new ArrayList<>();
                for (MemberCardResponse item : cardsResponse) {
                    cards.add(new MemberCard(
                            item.getAccountId(), item.getCardNumber()
                    ));
                }
            }

            String profileImageUrl = response.getProfileImageUrl();
            if (profileImageUrl == null) profileImageUrl = "";
            String qrCodeToDisplay = response.getQrCodeToDisplay();
            if (qrCodeToDisplay == null) qrCodeToDisplay = "";

            String appLang = response.getAppLang();
            AppLanguage appLanguage;
            // The language falls back to ENGLISH both when the response has none and when
            // fromValue does not recognise the given value.
            if (appLang != null) {
                appLanguage = AppLanguage.Companion.fromValue(appLang);
                if (appLanguage == null) appLanguage = AppLanguage.ENGLISH;
            } else {
                appLanguage = AppLanguage.ENGLISH;
            }

            // Arguments are positional, so their order must match the UserProfile constructor
            // exactly.
            userProfile = new UserProfile(
                    firstName, lastName, fullName, memberNumber, accountId, referralCode,
                    identityNumber, email, status, title, gender, dateOfBirth, mobile,
                    registrationDateTime, nationality, profession, designation, race,
                    address, optIn, point, card, cards, profileImageUrl, qrCodeToDisplay, appLanguage
            );
        }
        return userProfile;
    }
}
