/*
 * Carries a large, flat set of text values in one serializable object. Each value sits in its own
 * private String field and is read through a public final getter; each mutable field is also
 * written through a public final setter. The non-final fields start as "", so a caller or a
 * reflective reader can build the object with the no-argument constructor and then fill values in
 * one at a time. A block of 22 fields near the end is final, gets "" only in the constructor, and
 * has a getter but no setter. No method formats, validates, combines or looks up values: each
 * getter returns one field and each setter overwrites one, so the object holds exactly what was
 * put into it.
 */
package com.bririvik.data.model.response.more;

import java.io.Serializable;

/**
 * Declared final, so no subclass can add behaviour or override the accessors. All its fields are
 * Strings and it implements Serializable, so default Java serialization writes and restores the
 * whole object without custom hooks. equals, hashCode and toString come from Object. Two instances
 * holding the very same texts are therefore unequal under equals and hash by identity. Code that
 * needs to know whether a newly received set differs from a cached one must compare, getter by
 * getter, the values it cares about.
 */
public final class LocalizationResponse implements Serializable {
    /**
     * Every field from here down to the block of final fields is initialised to "" inline, so a
     * newly constructed object answers each of these getters with an empty, non-null string. That
     * holds only until something overwrites it. The setters accept null and store it, and the
     * matching getter then returns null. Standard Java deserialization also skips these inline
     * initializers, so a field whose value is absent from the stream comes back as null rather
     * than "".
     */
    private String lblAuthStart = "";
    /**
     * btnICNumber and lblICNumber are unrelated fields, each with its own getter and setter, and
     * writing one never touches the other. The same holds for other btn and lbl fields that share
     * a suffix, such as btnEmailAddress and lblEmailAddress, or btnFindOutMore and lblFindOutMore.
     * A caller must pick the getter by its full name, not by the shared part.
     */
    private String btnICNumber = "";
    private String btnEmailAddress = "";
    private String btnPMilesCard = "";
    private String btnSkip = "";
    /**
     * lblSignUpLoginID is one of four separate fields beginning lblSignUpLogin; the others are
     * lblSignUpLogin, lblSignUpLoginEmail and lblSignUpLoginPMileCard. The class stores no mode or
     * current choice among them. Deciding which one applies is left to the caller, who must call
     * the matching getter directly.
     */
    private String lblSignUpLoginID = "";
    private String lblIdentificationType = "";
    /**
     * lblIC, lblPassport, lblArmy and lblPolice are followed by lblICNumber, lblPassportNumber,
     * lblArmyID and lblPoliceNumber in the same order, but that order exists only in the source.
     * The class keeps no array, map or index tying a type field to its number field. Code that
     * pairs them must name both getters, and adding a fifth kind means two more fields, two
     * getters and two setters.
     */
    private String lblIC = "";
    private String lblPassport = "";
    private String lblArmy = "";
    private String lblPolice = "";
    private String lblICNumber = "";
    private String lblPassportNumber = "";
    private String lblArmyID = "";
    private String lblPoliceNumber = "";
    private String btnNext = "";
    private String lblSignUpLogin = "";
    private String lblMobileNumber = "";
    private String lblLoginNow = "";
    /**
     * btnForgetPassword and lblForgotPassword, declared further down, are spelled differently and
     * stored apart. Their accessors are therefore getBtnForgetPassword and getLblForgotPassword.
     * Accessor names copy field names exactly, so renaming either field also renames its getter
     * and setter and breaks every caller that uses them.
     */
    private String btnForgetPassword = "";
    private String lblVerifyYourAccount = "";
    private String lblEnterCode = "";
    private String btnResend = "";
    /**
     * btnResendTimer is stored and returned verbatim: no method in this class inserts a count, a
     * time or any other value into it. Whatever placeholder the text may contain reaches the
     * caller unchanged. btnResend beside it is a separate value, and setting this one does not
     * alter it.
     */
    private String btnResendTimer = "";
    private String lblSelectYourPrimaryCard = "";
    private String lblWelcomeMessage = "";
    private String lblWelcomeDescription = "";
    private String btnHowToDo = "";
    private String btnClose = "";
    private String lblHaveCardQuestion = "";
    private String btnYes = "";
    private String btnNo = "";
    /**
     * lblCardNumber, lblCardNo further down, and lblPMilesCardNo are three distinct fields with
     * distinct accessors. Setting lblCardNumber to "Card" leaves getLblCardNo() and
     * getLblPMilesCardNo() returning what they held before, which is "" on a fresh object.
     */
    private String lblCardNumber = "";
    private String lblInvalidCardNo = "";
    private String lblCheckAndTryAgain = "";
    private String btnOk = "";
    private String lblPMileCardCannotRegister = "";
    private String lblPMileCardCannotRegisterDesc = "";
    private String btnCallHotline = "";
    private String lblCompleteRegistration = "";
    /**
     * lblMandatoryFields and lblThisFieldMandatory are separate values. The class validates no
     * input of any kind and only keeps these strings for callers to read.
     */
    private String lblMandatoryFields = "";
    private String lblEmailAddress = "";
    private String lblFirstName = "";
    private String lblLastName = "";
    private String lblDateOfBirth = "";
    private String lblPassword = "";
    /**
     * lblPasswordRequirement is held as a single string. Nothing here checks a password against it
     * or derives any rule from it. Changing it does not affect lblInvalidPassword or
     * lblPasswordNotMatch, which are set on their own.
     */
    private String lblPasswordRequirement = "";
    private String lblConfirmPassword = "";
    private String lblReferralCode = "";
    private String lblMarketing = "";
    private String btnSMS = "";
    private String btnEmail = "";
    /**
     * lblAgreePDPA and lblMorePDPA are stored apart, so setting one leaves the other at its
     * previous value.
     */
    private String lblAgreePDPA = "";
    private String btnCreateAccount = "";
    private String lblInvalidEmailFormat = "";
    private String lblThisFieldMandatory = "";
    private String lblInvalidDate = "";
    private String lblAgeError = "";
    private String lblSignUpLoginEmail = "";
    /**
     * lblIDNumberCapped is its own stored value, not computed from lblIDNumber; no method
     * transforms or copies one into the other. On a fresh object, setLblIDNumber("Id no.") makes
     * getLblIDNumber() return "Id no." while getLblIDNumberCapped() still returns "". Both must be
     * set when both are shown.
     */
    private String lblIDNumber = "";
    private String lblIDNumberCapped = "";
    private String lblSignUpLoginPMileCard = "";
    private String lblForgotPassword = "";
    private String lblEnterEmailForgotPassword = "";
    private String btnSubmit = "";
    /**
     * lblEnableFaceIDLogin opens a family of similar but independent texts. lblFaceID,
     * lblFaceIDDesc, lblTouchID, lblTouchIDDesc, lblBiometrics and lblBiometricsDesc each hold
     * their own value. The class does not choose among them by device or setting; a caller that
     * shows one of them picks its getter itself.
     */
    private String lblEnableFaceIDLogin = "";
    private String lblEnableFaceIDLoginDesc = "";
    private String btnDontAllow = "";
    private String lblTurnOnNoti = "";
    private String lblTurnOnNotiDesc = "";
    private String btnEnable = "";
    private String btnMaybeLater = "";
    /**
     * lblPoints is one of several points-related texts; others include lblPointsEarned,
     * lblPointsYouHave, lblPointsExpiring, lblBonusPoints and the final lblTotalPointsEarned.
     * Every field in the class is a String, so no count or amount is stored here. A caller that
     * shows a number beside these texts must supply and combine it itself, and changing one of
     * these fields leaves the rest as they were.
     */
    private String lblPoints = "";
    private String lblFuelPrices = "";
    private String lblNearestToYou = "";
    private String lblDirections = "";
    private String lblHome = "";
    private String lblPromos = "";
    private String lblRedeem = "";
    private String lblStations = "";
    private String lblMore = "";
    private String lblGuestWelcome = "";
    private String btnLoginGuest = "";
    private String btnJoinUsGuest = "";
    private String lblAnnouncement = "";
    private String lblOfflineTitle = "";
    private String lblOfflineMsg = "";
    private String lblInbox = "";
    private String btnDelete = "";
    private String btnSelectAll = "";
    private String btnDone = "";
    private String lblFindOutMore = "";
    /**
     * lblScanMsg, lblScanReminder and lblScanDesc are three separate values, next to btnScan
     * declared later. The class neither joins nor orders them. A caller that shows them together
     * must lay them out or concatenate them itself.
     */
    private String lblScanMsg = "";
    private String lblScanReminder = "";
    private String lblScanDesc = "";
    private String lblNice = "";
    private String lblPointsEarned = "";
    private String lblPointsEarnedTitle = "";
    private String lblPointsEarnedDesc = "";
    private String lblPromotions = "";
    private String btnSeeMore = "";
    /**
     * lblShareText and btnShareReferralText are different fields even though their names overlap.
     * Setting either one leaves the other unchanged.
     */
    private String lblShareText = "";
    private String lblPointsYouHave = "";
    private String lblRedeemDesc = "";
    /**
     * lblRedeemDesc2 is not derived from lblRedeemDesc; the two are independent strings, and a
     * caller that wants both must read both. The same applies to lblMaintenanceDesc2 and
     * btnScratchDone2: each suffixed field is its own value and is not a fallback for the
     * unsuffixed one.
     */
    private String lblRedeemDesc2 = "";
    private String btnLiveChat = "";
    private String lblFullName = "";
    private String lblCardNo = "";
    private String btnQRCode = "";
    private String btnMyVouchers = "";
    private String btnRedeemNow = "";
    private String btnMerchandiseRedemption = "";
    private String btnSeeAll = "";
    private String lblAllTypes = "";
    private String lblSortBy = "";
    /**
     * The three btnSort fields hold text only. The class has no sorting logic, no comparator and
     * no record of which option is selected. Mapping a chosen option to an actual order of items
     * is not done here, and changing these strings changes nothing but the text returned.
     */
    private String btnSortExpiryDate = "";
    private String btnSortPointsLowToHigh = "";
    private String btnSortPointsHighToLow = "";
    private String btnCancel = "";
    private String lblGetReward = "";
    private String lblGetRewardDesc = "";
    private String btnConfirm = "";
    private String lblRedeemed = "";
    private String lblRedeemedYou = "";
    private String lblRedeemedPointsLeft = "";
    private String lblRedeemedDesc = "";
    private String lblRedeemedExpiry = "";
    private String btnGoToMyVouchers = "";
    private String btnRedeemAnother = "";
    /**
     * lblMyVouchers, btnMyVouchers and btnGoToMyVouchers are three separate fields. A value
     * written to one is not mirrored to the others.
     */
    private String lblMyVouchers = "";
    private String btnActive = "";
    private String btnPast = "";
    private String lblNoVouchers = "";
    private String lblVoucherValidTill = "";
    private String lblVoucherPromoCode = "";
    private String lblVoucherCopy = "";
    private String lblVoucherTNC = "";
    private String lblMerchandise = "";
    private String lblSearch = "";
    private String lblNoMerchandise = "";
    private String lblFindStation = "";
    private String btnMap = "";
    private String btnList = "";
    private String lblStationDetails = "";
    private String lblTelephone = "";
    private String lblOpeningHours = "";
    /**
     * lblAmenitiesFacilities is followed by thirteen single-item fields, lblToilets through
     * lblService. They are plain fields, not a list, so code that shows them as a group must call
     * each getter. Adding an item means adding a field, a getter and a setter, and adding or
     * removing one changes the default serialized form of the class.
     */
    private String lblAmenitiesFacilities = "";
    private String lblToilets = "";
    private String lblSurau = "";
    private String lblATM = "";
    private String lblCDM = "";
    private String lblBanking = "";
    private String lblCarWash = "";
    private String lblFandB = "";
    /**
     * The getter and setter use lblConvenicenceStore with this exact spelling, and default Java
     * serialization records fields by name. Renaming the field changes getLblConvenicenceStore and
     * setLblConvenicenceStore for every caller. It also means a value serialized under the old
     * name is not read back into the new field.
     */
    private String lblConvenicenceStore = "";
    private String lblPharmacy = "";
    private String lblCarRental = "";
    private String lblCourier = "";
    private String lblMoneyChanger = "";
    private String lblService = "";
    private String lblBririvikCareHotline = "";
    private String lblBririvikMilesHotline = "";
    private String lblNoStations = "";
    private String lblProductsAvailable = "";
    private String btnApply = "";
    private String lblPointsExpiring = "";
    /**
     * lblMoreEditProfile opens a run of lblMore-prefixed fields. These are separate from lblMore
     * itself and from similarly named fields such as lblEditProfile, lblMyVouchers or
     * lblLogoutDesc. For example, setLblEditProfile("Edit") leaves getLblMoreEditProfile()
     * unchanged.
     */
    private String lblMoreEditProfile = "";
    private String lblMorePointsTransactionHistory = "";
    private String lblMoreAccountSettings = "";
    private String lblMoreLanguageSettings = "";
    private String lblMoreNotificationSettings = "";
    private String lblMoreReferAndEarn = "";
    private String lblMoreChatUs = "";
    private String lblMoreFeedback = "";
    private String lblMoreFaq = "";
    private String lblMoreContactUs = "";
    private String lblMoreTNC = "";
    private String lblMorePDPA = "";
    private String lblMoreLogout = "";
    /**
     * lblAppVersion holds whatever text it is given. The class reads no version information from
     * the platform or package and adds none to this value.
     */
    private String lblAppVersion = "";
    private String lblBonusPoints = "";
    private String lblCompleteProfileDesc = "";
    private String lblEditProfile = "";
    private String lblPersonalDetails = "";
    private String lblTitle = "";
    private String lblFamilyName = "";
    /**
     * lblMobileNumberCapped, like lblIDNumberCapped, is kept apart from its plain counterpart
     * lblMobileNumber and is never derived from it here.
     */
    private String lblMobileNumberCapped = "";
    private String lblNationality = "";
    private String lblRace = "";
    private String lblDesignation = "";
    private String lblProfessional = "";
    private String lblPMilesCardNo = "";
    private String lblMailingAddress = "";
    private String lblAddressLine1 = "";
    private String lblAddressLine2 = "";
    private String lblPostalCode = "";
    private String lblCountry = "";
    private String lblCity = "";
    private String lblState = "";
    private String btnSave = "";
    private String lblFaceID = "";
    private String lblFaceIDDesc = "";
    private String lblCurrentPassword = "";
    private String lblNewPassword = "";
    private String lblConfirmNewPassword = "";
    private String lblChat = "";
    private String lblTopic = "";
    /**
     * lblFeedbackQuestion, lblFeedbackGeneral, lblFeedbackApp and lblFeedbackPmiles are four
     * separate values. The class does not group them as a set of options or keep any selection
     * among them. A caller that lists them reads each getter in turn and decides the order itself.
     */
    private String lblFeedbackQuestion = "";
    private String lblFeedbackGeneral = "";
    private String lblFeedbackApp = "";
    private String lblFeedbackPmiles = "";
    /**
     * lblLogoutDesc, btnLogOut and lblMoreLogout are separate fields. Because each accessor copies
     * its field name, the capital O in getBtnLogOut differs from getLblMoreLogout, and mixing the
     * two up is a compile error, not a silent fallback.
     */
    private String lblLogoutDesc = "";
    private String btnLogOut = "";
    private String lblReferAndEarnDesc = "";
    private String lblReferAndEarnTNC = "";
    private String btnCopy = "";
    private String btnShareReferralCode = "";
    private String btnShareReferralText = "";
    private String lblBririvikCare = "";
    private String lblBririvikCareDesc = "";
    private String btnBririvikCareHQHotline = "";
    private String lblBririvikMilesDesc = "";
    private String btnBririvikMilesHQHotline = "";
    /**
     * lblMaintenance and btnRefresh beside it are plain texts. The class holds no flag saying
     * whether maintenance applies, so whether these values are shown is decided outside this
     * object.
     */
    private String lblMaintenance = "";
    private String lblMaintenanceDesc = "";
    private String btnRefresh = "";
    /**
     * lblUpdateAvailable and lblUpdateAvailableDesc carry text only. No version comparison or
     * update check happens here, and btnUpdate is a separate field.
     */
    private String lblUpdateAvailable = "";
    private String lblUpdateAvailableDesc = "";
    private String btnUpdate = "";
    private String btnFindOutMore = "";
    private String btnScan = "";
    /**
     * lblDDMMYYYY is stored as text only. No date is parsed, formatted or validated anywhere in
     * this class, so changing this value does not change how any date is read. lblInvalidDate is a
     * separate field.
     */
    private String lblDDMMYYYY = "";
    private String lblDistance = "";
    private String lblMyVoucherExpiredOn = "";
    private String lblPromoCodeCovered = "";
    private String lblTouchID = "";
    private String lblTouchIDDesc = "";
    /**
     * lblFaceIDOnPrompt and lblFaceIDOffPrompt are an independent pair, as are
     * lblTurnOnNotificationsPrompt and lblTurnOffNotificationsPrompt further down. The class
     * stores no on or off state and does not pick one of a pair for the caller.
     */
    private String lblFaceIDOnPrompt = "";
    private String lblFaceIDOffPrompt = "";
    private String lblFeedbackSubmitted = "";
    private String lblBririvikMiles = "";
    private String lblTurnOnLocationTitle = "";
    private String lblTurnOnLocationDesc = "";
    private String lblInvalidPassword = "";
    private String lblPasswordNotMatch = "";
    private String btnEnableNotification = "";
    private String lblNoPointsTransaction = "";
    private String lblPasswordSetting = "";
    private String lblBiometrics = "";
    private String lblBiometricsDesc = "";
    private String lblBiometricPermissionTitle = "";
    private String lblBiometricPermissionDesc = "";
    /**
     * lblFuelPriceNoChange is independent of lblFuelPrices. Since the class stores no prices or
     * dates, it cannot tell whether anything changed; it only returns the text it was given.
     */
    private String lblFuelPriceNoChange = "";
    private String lblInvalidTemp = "";
    private String lblPleaseTryAgain = "";
    private String lblErrorOccurred = "";
    private String lblPasswordChangeSuccess = "";
    private String btnRetry = "";
    /**
     * lblNetworkError, lblInternetOffline, lblOfflineTitle, lblOfflineMsg and lblErrorOccurred are
     * separate texts. The class does not map an error kind to any of them, so the caller chooses
     * which getter fits the situation.
     */
    private String lblNetworkError = "";
    private String lblProfileFetchError = "";
    private String lblBiometricDeviceChange = "";
    private String lblInternetOffline = "";
    private String lblFailToOpenLink = "";
    private String lblProfileUpdateSuccess = "";
    /**
     * lblMaintenanceDesc2 is declared far from lblMaintenanceDesc and is independent of it.
     * Setting lblMaintenanceDesc to a new text leaves this field at its earlier value.
     */
    private String lblMaintenanceDesc2 = "";
    private String lblMoreDeleteAccount = "";
    /**
     * The delete-account texts that follow, together with btnDeleteAccount and
     * lblMoreDeleteAccount above, are stored one per field. The class does nothing to an account
     * itself; it only returns these strings.
     */
    private String lblDeleteAccountTermsTitle = "";
    private String lblDeleteAccountTerms = "";
    private String lblDeleteAccountConfirmation = "";
    private String lblDeleteAccountPlaceholder = "";
    private String btnDeleteAccount = "";
    private String lblAccountDeleteSuccessTitle = "";
    private String lblAccountDeleteSuccessDesc = "";
    private String lblAllowNotifications = "";
    private String lblTurnOnNotificationsPrompt = "";
    private String lblTurnOffNotificationsPrompt = "";
    private String lblDisableNotifications = "";
    /**
     * btnOpenSettings is the last mutable field. A new text added the same way needs an inline ""
     * initializer to keep getters non-null on fresh objects, plus a getter and a setter. It also
     * becomes part of the default serialized form.
     */
    private String btnOpenSettings = "";
    /**
     * Each field from here to the end of the fields is final and has a getter but no setter. Java
     * allows no assignment to them outside the constructor, so ordinary code cannot change them
     * after construction. Values other than "" can appear only through something that writes
     * fields directly, and standard Java deserialization does restore final fields from the
     * stream. Giving one of them a setter would first require removing final.
     */
    private final String lblTotalPointsEarned;
    private final String lblWorthOfDuitMinyak;
    private final String lblBasedOnSpending;
    private final String lblAboutCampaign;
    private final String lblEnds;
    private final String lblHowDoesItWork;
    private final String lblNeedRefuel;
    private final String lblYouEarnedScratchCards;
    private final String lblScratchCardExpiringIn;
    private final String lblSomeScratchCardExpiringIn;
    private final String lblScratchNow;
    private final String lblScratchCardsLeft;
    private final String lblNoPrize;
    private final String lblScratchMore;
    private final String btnScratchAgain;
    private final String btnSaveForLater;
    private final String btnScratchDone;
    /**
     * btnScratchDone2 is a separate value from btnScratchDone above it, with its own getter;
     * neither is derived from the other.
     */
    private final String btnScratchDone2;
    private final String lblNoMoreScratchCards;
    private final String lblCongrats;
    private final String lblImportantReminder;
    private final String lblReminder;

    // Assigned here rather than inline so they are not compile-time constants
    // and the values set during deserialization are returned by the getters.
    public LocalizationResponse() {
        // Each of these 22 lines is required: a blank final field must be definitely assigned
        // before the constructor ends, so deleting one is a compile error. The order does not
        // matter, because no assignment reads another field. The mutable fields already hold "" at
        // this point, since instance field initializers run before the constructor body.
        lblTotalPointsEarned = "";
        lblWorthOfDuitMinyak = "";
        lblBasedOnSpending = "";
        lblAboutCampaign = "";
        lblEnds = "";
        lblHowDoesItWork = "";
        lblNeedRefuel = "";
        lblYouEarnedScratchCards = "";
        lblScratchCardExpiringIn = "";
        lblSomeScratchCardExpiringIn = "";
        lblScratchNow = "";
        lblScratchCardsLeft = "";
        lblNoPrize = "";
        lblScratchMore = "";
        btnScratchAgain = "";
        btnSaveForLater = "";
        btnScratchDone = "";
        btnScratchDone2 = "";
        lblNoMoreScratchCards = "";
        lblCongrats = "";
        lblImportantReminder = "";
        // Standard Java deserialization does not run this constructor, so these assignments give
        // no default on that path. A final field whose value is missing from the stream is left
        // null there.
        lblReminder = "";
    }

    /**
     * Each getter returns the field's current reference, with no copy, default or null check.
     * Strings are immutable, so a caller cannot change this object through the returned value. A
     * mutable field changes only through its setter or through a reader that writes fields
     * directly.
     */
    public final String getBtnActive() {
        return this.btnActive;
    }

    public final String getBtnApply() {
        return this.btnApply;
    }

    public final String getBtnCallHotline() {
        return this.btnCallHotline;
    }

    public final String getBtnCancel() {
        return this.btnCancel;
    }

    public final String getBtnClose() {
        return this.btnClose;
    }

    public final String getBtnConfirm() {
        return this.btnConfirm;
    }

    public final String getBtnCopy() {
        return this.btnCopy;
    }

    public final String getBtnCreateAccount() {
        return this.btnCreateAccount;
    }

    public final String getBtnDelete() {
        return this.btnDelete;
    }

    public final String getBtnDeleteAccount() {
        return this.btnDeleteAccount;
    }

    public final String getBtnDone() {
        return this.btnDone;
    }

    public final String getBtnDontAllow() {
        return this.btnDontAllow;
    }

    public final String getBtnEmail() {
        return this.btnEmail;
    }

    public final String getBtnEmailAddress() {
        return this.btnEmailAddress;
    }

    public final String getBtnEnable() {
        return this.btnEnable;
    }

    public final String getBtnEnableNotification() {
        return this.btnEnableNotification;
    }

    public final String getBtnFindOutMore() {
        return this.btnFindOutMore;
    }

    public final String getBtnForgetPassword() {
        return this.btnForgetPassword;
    }

    public final String getBtnGoToMyVouchers() {
        return this.btnGoToMyVouchers;
    }

    public final String getBtnHowToDo() {
        return this.btnHowToDo;
    }

    public final String getBtnICNumber() {
        return this.btnICNumber;
    }

    public final String getBtnJoinUsGuest() {
        return this.btnJoinUsGuest;
    }

    public final String getBtnList() {
        return this.btnList;
    }

    public final String getBtnLiveChat() {
        return this.btnLiveChat;
    }

    public final String getBtnLogOut() {
        return this.btnLogOut;
    }

    public final String getBtnLoginGuest() {
        return this.btnLoginGuest;
    }

    public final String getBtnMap() {
        return this.btnMap;
    }

    public final String getBtnMaybeLater() {
        return this.btnMaybeLater;
    }

    public final String getBtnMerchandiseRedemption() {
        return this.btnMerchandiseRedemption;
    }

    public final String getBtnMyVouchers() {
        return this.btnMyVouchers;
    }

    public final String getBtnNext() {
        return this.btnNext;
    }

    public final String getBtnNo() {
        return this.btnNo;
    }

    public final String getBtnOk() {
        return this.btnOk;
    }

    public final String getBtnOpenSettings() {
        return this.btnOpenSettings;
    }

    public final String getBtnPMilesCard() {
        return this.btnPMilesCard;
    }

    public final String getBtnPast() {
        return this.btnPast;
    }

    public final String getBtnBririvikCareHQHotline() {
        return this.btnBririvikCareHQHotline;
    }

    public final String getBtnBririvikMilesHQHotline() {
        return this.btnBririvikMilesHQHotline;
    }

    public final String getBtnQRCode() {
        return this.btnQRCode;
    }

    public final String getBtnRedeemAnother() {
        return this.btnRedeemAnother;
    }

    public final String getBtnRedeemNow() {
        return this.btnRedeemNow;
    }

    public final String getBtnRefresh() {
        return this.btnRefresh;
    }

    public final String getBtnResend() {
        return this.btnResend;
    }

    /**
     * Returns the stored text exactly; nothing is substituted into it here, even if it holds a
     * placeholder.
     */
    public final String getBtnResendTimer() {
        return this.btnResendTimer;
    }

    public final String getBtnRetry() {
        return this.btnRetry;
    }

    public final String getBtnSMS() {
        return this.btnSMS;
    }

    public final String getBtnSave() {
        return this.btnSave;
    }

    /**
     * Reads a final field, so within one instance the value cannot change after construction
     * through ordinary code, and repeated reads give the same string. On a plainly constructed
     * object it is ""; any other value came from a direct field write such as deserialization.
     */
    public final String getBtnSaveForLater() {
        return this.btnSaveForLater;
    }

    public final String getBtnScan() {
        return this.btnScan;
    }

    public final String getBtnScratchAgain() {
        return this.btnScratchAgain;
    }

    public final String getBtnScratchDone() {
        return this.btnScratchDone;
    }

    /**
     * Returns btnScratchDone2 only. It does not fall back to btnScratchDone when this value is
     * empty.
     */
    public final String getBtnScratchDone2() {
        return this.btnScratchDone2;
    }

    public final String getBtnSeeAll() {
        return this.btnSeeAll;
    }

    public final String getBtnSeeMore() {
        return this.btnSeeMore;
    }

    public final String getBtnSelectAll() {
        return this.btnSelectAll;
    }

    public final String getBtnShareReferralCode() {
        return this.btnShareReferralCode;
    }

    public final String getBtnShareReferralText() {
        return this.btnShareReferralText;
    }

    public final String getBtnSkip() {
        return this.btnSkip;
    }

    public final String getBtnSortExpiryDate() {
        return this.btnSortExpiryDate;
    }

    public final String getBtnSortPointsHighToLow() {
        return this.btnSortPointsHighToLow;
    }

    public final String getBtnSortPointsLowToHigh() {
        return this.btnSortPointsLowToHigh;
    }

    public final String getBtnSubmit() {
        return this.btnSubmit;
    }

    public final String getBtnUpdate() {
        return this.btnUpdate;
    }

    public final String getBtnYes() {
        return this.btnYes;
    }

    public final String getLblATM() {
        return this.lblATM;
    }

    /**
     * Returns a final field. Unlike the getters for mutable fields, it has no setter counterpart,
     * so code that needs a non-empty value here cannot set one through this class.
     */
    public final String getLblAboutCampaign() {
        return this.lblAboutCampaign;
    }

    public final String getLblAccountDeleteSuccessDesc() {
        return this.lblAccountDeleteSuccessDesc;
    }

    public final String getLblAccountDeleteSuccessTitle() {
        return this.lblAccountDeleteSuccessTitle;
    }

    public final String getLblAddressLine1() {
        return this.lblAddressLine1;
    }

    public final String getLblAddressLine2() {
        return this.lblAddressLine2;
    }

    public final String getLblAgeError() {
        return this.lblAgeError;
    }

    public final String getLblAgreePDPA() {
        return this.lblAgreePDPA;
    }

    public final String getLblAllTypes() {
        return this.lblAllTypes;
    }

    public final String getLblAllowNotifications() {
        return this.lblAllowNotifications;
    }

    public final String getLblAmenitiesFacilities() {
        return this.lblAmenitiesFacilities;
    }

    public final String getLblAnnouncement() {
        return this.lblAnnouncement;
    }

    public final String getLblAppVersion() {
        return this.lblAppVersion;
    }

    public final String getLblArmy() {
        return this.lblArmy;
    }

    public final String getLblArmyID() {
        return this.lblArmyID;
    }

    public final String getLblAuthStart() {
        return this.lblAuthStart;
    }

    public final String getLblBanking() {
        return this.lblBanking;
    }

    public final String getLblBasedOnSpending() {
        return this.lblBasedOnSpending;
    }

    public final String getLblBiometricDeviceChange() {
        return this.lblBiometricDeviceChange;
    }

    public final String getLblBiometricPermissionDesc() {
        return this.lblBiometricPermissionDesc;
    }

    public final String getLblBiometricPermissionTitle() {
        return this.lblBiometricPermissionTitle;
    }

    public final String getLblBiometrics() {
        return this.lblBiometrics;
    }

    public final String getLblBiometricsDesc() {
        return this.lblBiometricsDesc;
    }

    public final String getLblBonusPoints() {
        return this.lblBonusPoints;
    }

    public final String getLblCDM() {
        return this.lblCDM;
    }

    public final String getLblCarRental() {
        return this.lblCarRental;
    }

    public final String getLblCarWash() {
        return this.lblCarWash;
    }

    public final String getLblCardNo() {
        return this.lblCardNo;
    }

    public final String getLblCardNumber() {
        return this.lblCardNumber;
    }

    public final String getLblChat() {
        return this.lblChat;
    }

    public final String getLblCheckAndTryAgain() {
        return this.lblCheckAndTryAgain;
    }

    public final String getLblCity() {
        return this.lblCity;
    }

    public final String getLblCompleteProfileDesc() {
        return this.lblCompleteProfileDesc;
    }

    public final String getLblCompleteRegistration() {
        return this.lblCompleteRegistration;
    }

    public final String getLblConfirmNewPassword() {
        return this.lblConfirmNewPassword;
    }

    public final String getLblConfirmPassword() {
        return this.lblConfirmPassword;
    }

    public final String getLblCongrats() {
        return this.lblCongrats;
    }

    /**
     * The getter name follows the field's spelling, so it changes whenever the field is renamed.
     */
    public final String getLblConvenicenceStore() {
        return this.lblConvenicenceStore;
    }

    public final String getLblCountry() {
        return this.lblCountry;
    }

    public final String getLblCourier() {
        return this.lblCourier;
    }

    public final String getLblCurrentPassword() {
        return this.lblCurrentPassword;
    }

    /**
     * Returns the text as stored; this class does not use it as a pattern for any date.
     */
    public final String getLblDDMMYYYY() {
        return this.lblDDMMYYYY;
    }

    public final String getLblDateOfBirth() {
        return this.lblDateOfBirth;
    }

    public final String getLblDeleteAccountConfirmation() {
        return this.lblDeleteAccountConfirmation;
    }

    public final String getLblDeleteAccountPlaceholder() {
        return this.lblDeleteAccountPlaceholder;
    }

    public final String getLblDeleteAccountTerms() {
        return this.lblDeleteAccountTerms;
    }

    public final String getLblDeleteAccountTermsTitle() {
        return this.lblDeleteAccountTermsTitle;
    }

    public final String getLblDesignation() {
        return this.lblDesignation;
    }

    public final String getLblDirections() {
        return this.lblDirections;
    }

    public final String getLblDisableNotifications() {
        return this.lblDisableNotifications;
    }

    public final String getLblDistance() {
        return this.lblDistance;
    }

    public final String getLblEditProfile() {
        return this.lblEditProfile;
    }

    public final String getLblEmailAddress() {
        return this.lblEmailAddress;
    }

    public final String getLblEnableFaceIDLogin() {
        return this.lblEnableFaceIDLogin;
    }

    public final String getLblEnableFaceIDLoginDesc() {
        return this.lblEnableFaceIDLoginDesc;
    }

    public final String getLblEnds() {
        return this.lblEnds;
    }

    public final String getLblEnterCode() {
        return this.lblEnterCode;
    }

    public final String getLblEnterEmailForgotPassword() {
        return this.lblEnterEmailForgotPassword;
    }

    public final String getLblErrorOccurred() {
        return this.lblErrorOccurred;
    }

    public final String getLblFaceID() {
        return this.lblFaceID;
    }

    public final String getLblFaceIDDesc() {
        return this.lblFaceIDDesc;
    }

    public final String getLblFaceIDOffPrompt() {
        return this.lblFaceIDOffPrompt;
    }

    public final String getLblFaceIDOnPrompt() {
        return this.lblFaceIDOnPrompt;
    }

    public final String getLblFailToOpenLink() {
        return this.lblFailToOpenLink;
    }

    public final String getLblFamilyName() {
        return this.lblFamilyName;
    }

    public final String getLblFandB() {
        return this.lblFandB;
    }

    public final String getLblFeedbackApp() {
        return this.lblFeedbackApp;
    }

    public final String getLblFeedbackGeneral() {
        return this.lblFeedbackGeneral;
    }

    public final String getLblFeedbackPmiles() {
        return this.lblFeedbackPmiles;
    }

    public final String getLblFeedbackQuestion() {
        return this.lblFeedbackQuestion;
    }

    public final String getLblFeedbackSubmitted() {
        return this.lblFeedbackSubmitted;
    }

    public final String getLblFindOutMore() {
        return this.lblFindOutMore;
    }

    public final String getLblFindStation() {
        return this.lblFindStation;
    }

    public final String getLblFirstName() {
        return this.lblFirstName;
    }

    public final String getLblForgotPassword() {
        return this.lblForgotPassword;
    }

    public final String getLblFuelPriceNoChange() {
        return this.lblFuelPriceNoChange;
    }

    public final String getLblFuelPrices() {
        return this.lblFuelPrices;
    }

    public final String getLblFullName() {
        return this.lblFullName;
    }

    public final String getLblGetReward() {
        return this.lblGetReward;
    }

    public final String getLblGetRewardDesc() {
        return this.lblGetRewardDesc;
    }

    public final String getLblGuestWelcome() {
        return this.lblGuestWelcome;
    }

    public final String getLblHaveCardQuestion() {
        return this.lblHaveCardQuestion;
    }

    public final String getLblHome() {
        return this.lblHome;
    }

    public final String getLblHowDoesItWork() {
        return this.lblHowDoesItWork;
    }

    public final String getLblIC() {
        return this.lblIC;
    }

    public final String getLblICNumber() {
        return this.lblICNumber;
    }

    public final String getLblIDNumber() {
        return this.lblIDNumber;
    }

    /**
     * Returns only lblIDNumberCapped. It never falls back to lblIDNumber, so on a fresh object it
     * stays "" even after lblIDNumber was set.
     */
    public final String getLblIDNumberCapped() {
        return this.lblIDNumberCapped;
    }

    public final String getLblIdentificationType() {
        return this.lblIdentificationType;
    }

    public final String getLblImportantReminder() {
        return this.lblImportantReminder;
    }

    public final String getLblInbox() {
        return this.lblInbox;
    }

    public final String getLblInternetOffline() {
        return this.lblInternetOffline;
    }

    public final String getLblInvalidCardNo() {
        return this.lblInvalidCardNo;
    }

    public final String getLblInvalidDate() {
        return this.lblInvalidDate;
    }

    public final String getLblInvalidEmailFormat() {
        return this.lblInvalidEmailFormat;
    }

    public final String getLblInvalidPassword() {
        return this.lblInvalidPassword;
    }

    public final String getLblInvalidTemp() {
        return this.lblInvalidTemp;
    }

    public final String getLblLastName() {
        return this.lblLastName;
    }

    public final String getLblLoginNow() {
        return this.lblLoginNow;
    }

    public final String getLblLogoutDesc() {
        return this.lblLogoutDesc;
    }

    public final String getLblMailingAddress() {
        return this.lblMailingAddress;
    }

    public final String getLblMaintenance() {
        return this.lblMaintenance;
    }

    public final String getLblMaintenanceDesc() {
        return this.lblMaintenanceDesc;
    }

    /**
     * Returns lblMaintenanceDesc2 alone; a caller that shows both maintenance texts must call
     * getLblMaintenanceDesc as well.
     */
    public final String getLblMaintenanceDesc2() {
        return this.lblMaintenanceDesc2;
    }

    public final String getLblMandatoryFields() {
        return this.lblMandatoryFields;
    }

    public final String getLblMarketing() {
        return this.lblMarketing;
    }

    public final String getLblMerchandise() {
        return this.lblMerchandise;
    }

    public final String getLblMobileNumber() {
        return this.lblMobileNumber;
    }

    public final String getLblMobileNumberCapped() {
        return this.lblMobileNumberCapped;
    }

    public final String getLblMoneyChanger() {
        return this.lblMoneyChanger;
    }

    public final String getLblMore() {
        return this.lblMore;
    }

    public final String getLblMoreAccountSettings() {
        return this.lblMoreAccountSettings;
    }

    public final String getLblMoreChatUs() {
        return this.lblMoreChatUs;
    }

    public final String getLblMoreContactUs() {
        return this.lblMoreContactUs;
    }

    public final String getLblMoreDeleteAccount() {
        return this.lblMoreDeleteAccount;
    }

    public final String getLblMoreEditProfile() {
        return this.lblMoreEditProfile;
    }

    public final String getLblMoreFaq() {
        return this.lblMoreFaq;
    }

    public final String getLblMoreFeedback() {
        return this.lblMoreFeedback;
    }

    public final String getLblMoreLanguageSettings() {
        return this.lblMoreLanguageSettings;
    }

    public final String getLblMoreLogout() {
        return this.lblMoreLogout;
    }

    public final String getLblMoreNotificationSettings() {
        return this.lblMoreNotificationSettings;
    }

    public final String getLblMorePDPA() {
        return this.lblMorePDPA;
    }

    public final String getLblMorePointsTransactionHistory() {
        return this.lblMorePointsTransactionHistory;
    }

    public final String getLblMoreReferAndEarn() {
        return this.lblMoreReferAndEarn;
    }

    public final String getLblMoreTNC() {
        return this.lblMoreTNC;
    }

    public final String getLblMyVoucherExpiredOn() {
        return this.lblMyVoucherExpiredOn;
    }

    public final String getLblMyVouchers() {
        return this.lblMyVouchers;
    }

    public final String getLblNationality() {
        return this.lblNationality;
    }

    public final String getLblNearestToYou() {
        return this.lblNearestToYou;
    }

    public final String getLblNeedRefuel() {
        return this.lblNeedRefuel;
    }

    public final String getLblNetworkError() {
        return this.lblNetworkError;
    }

    public final String getLblNewPassword() {
        return this.lblNewPassword;
    }

    public final String getLblNice() {
        return this.lblNice;
    }

    public final String getLblNoMerchandise() {
        return this.lblNoMerchandise;
    }

    public final String getLblNoMoreScratchCards() {
        return this.lblNoMoreScratchCards;
    }

    public final String getLblNoPointsTransaction() {
        return this.lblNoPointsTransaction;
    }

    /**
     * Reads a final field; like the others in that block, its value after plain construction is
     * "".
     */
    public final String getLblNoPrize() {
        return this.lblNoPrize;
    }

    public final String getLblNoStations() {
        return this.lblNoStations;
    }

    public final String getLblNoVouchers() {
        return this.lblNoVouchers;
    }

    public final String getLblOfflineMsg() {
        return this.lblOfflineMsg;
    }

    public final String getLblOfflineTitle() {
        return this.lblOfflineTitle;
    }

    public final String getLblOpeningHours() {
        return this.lblOpeningHours;
    }

    public final String getLblPMileCardCannotRegister() {
        return this.lblPMileCardCannotRegister;
    }

    public final String getLblPMileCardCannotRegisterDesc() {
        return this.lblPMileCardCannotRegisterDesc;
    }

    public final String getLblPMilesCardNo() {
        return this.lblPMilesCardNo;
    }

    public final String getLblPassport() {
        return this.lblPassport;
    }

    public final String getLblPassportNumber() {
        return this.lblPassportNumber;
    }

    public final String getLblPassword() {
        return this.lblPassword;
    }

    public final String getLblPasswordChangeSuccess() {
        return this.lblPasswordChangeSuccess;
    }

    public final String getLblPasswordNotMatch() {
        return this.lblPasswordNotMatch;
    }

    public final String getLblPasswordRequirement() {
        return this.lblPasswordRequirement;
    }

    public final String getLblPasswordSetting() {
        return this.lblPasswordSetting;
    }

    public final String getLblPersonalDetails() {
        return this.lblPersonalDetails;
    }

    public final String getLblBririvikCare() {
        return this.lblBririvikCare;
    }

    public final String getLblBririvikCareDesc() {
        return this.lblBririvikCareDesc;
    }

    public final String getLblBririvikCareHotline() {
        return this.lblBririvikCareHotline;
    }

    public final String getLblBririvikMiles() {
        return this.lblBririvikMiles;
    }

    public final String getLblBririvikMilesDesc() {
        return this.lblBririvikMilesDesc;
    }

    public final String getLblBririvikMilesHotline() {
        return this.lblBririvikMilesHotline;
    }

    public final String getLblPharmacy() {
        return this.lblPharmacy;
    }

    public final String getLblPleaseTryAgain() {
        return this.lblPleaseTryAgain;
    }

    public final String getLblPoints() {
        return this.lblPoints;
    }

    public final String getLblPointsEarned() {
        return this.lblPointsEarned;
    }

    public final String getLblPointsEarnedDesc() {
        return this.lblPointsEarnedDesc;
    }

    public final String getLblPointsEarnedTitle() {
        return this.lblPointsEarnedTitle;
    }

    public final String getLblPointsExpiring() {
        return this.lblPointsExpiring;
    }

    public final String getLblPointsYouHave() {
        return this.lblPointsYouHave;
    }

    public final String getLblPolice() {
        return this.lblPolice;
    }

    public final String getLblPoliceNumber() {
        return this.lblPoliceNumber;
    }

    public final String getLblPostalCode() {
        return this.lblPostalCode;
    }

    public final String getLblProductsAvailable() {
        return this.lblProductsAvailable;
    }

    public final String getLblProfessional() {
        return this.lblProfessional;
    }

    public final String getLblProfileFetchError() {
        return this.lblProfileFetchError;
    }

    public final String getLblProfileUpdateSuccess() {
        return this.lblProfileUpdateSuccess;
    }

    public final String getLblPromoCodeCovered() {
        return this.lblPromoCodeCovered;
    }

    public final String getLblPromos() {
        return this.lblPromos;
    }

    public final String getLblPromotions() {
        return this.lblPromotions;
    }

    public final String getLblRace() {
        return this.lblRace;
    }

    public final String getLblRedeem() {
        return this.lblRedeem;
    }

    public final String getLblRedeemDesc() {
        return this.lblRedeemDesc;
    }

    public final String getLblRedeemDesc2() {
        return this.lblRedeemDesc2;
    }

    public final String getLblRedeemed() {
        return this.lblRedeemed;
    }

    public final String getLblRedeemedDesc() {
        return this.lblRedeemedDesc;
    }

    public final String getLblRedeemedExpiry() {
        return this.lblRedeemedExpiry;
    }

    /**
     * Returns lblRedeemedPointsLeft as plain text. No remaining balance is computed or inserted
     * here, since the class holds no numbers.
     */
    public final String getLblRedeemedPointsLeft() {
        return this.lblRedeemedPointsLeft;
    }

    public final String getLblRedeemedYou() {
        return this.lblRedeemedYou;
    }

    public final String getLblReferAndEarnDesc() {
        return this.lblReferAndEarnDesc;
    }

    public final String getLblReferAndEarnTNC() {
        return this.lblReferAndEarnTNC;
    }

    public final String getLblReferralCode() {
        return this.lblReferralCode;
    }

    public final String getLblReminder() {
        return this.lblReminder;
    }

    public final String getLblScanDesc() {
        return this.lblScanDesc;
    }

    public final String getLblScanMsg() {
        return this.lblScanMsg;
    }

    public final String getLblScanReminder() {
        return this.lblScanReminder;
    }

    public final String getLblScratchCardExpiringIn() {
        return this.lblScratchCardExpiringIn;
    }

    public final String getLblScratchCardsLeft() {
        return this.lblScratchCardsLeft;
    }

    public final String getLblScratchMore() {
        return this.lblScratchMore;
    }

    public final String getLblScratchNow() {
        return this.lblScratchNow;
    }

    public final String getLblSearch() {
        return this.lblSearch;
    }

    public final String getLblSelectYourPrimaryCard() {
        return this.lblSelectYourPrimaryCard;
    }

    public final String getLblService() {
        return this.lblService;
    }

    public final String getLblShareText() {
        return this.lblShareText;
    }

    public final String getLblSignUpLogin() {
        return this.lblSignUpLogin;
    }

    public final String getLblSignUpLoginEmail() {
        return this.lblSignUpLoginEmail;
    }

    public final String getLblSignUpLoginID() {
        return this.lblSignUpLoginID;
    }

    public final String getLblSignUpLoginPMileCard() {
        return this.lblSignUpLoginPMileCard;
    }

    public final String getLblSomeScratchCardExpiringIn() {
        return this.lblSomeScratchCardExpiringIn;
    }

    public final String getLblSortBy() {
        return this.lblSortBy;
    }

    public final String getLblState() {
        return this.lblState;
    }

    public final String getLblStationDetails() {
        return this.lblStationDetails;
    }

    public final String getLblStations() {
        return this.lblStations;
    }

    public final String getLblSurau() {
        return this.lblSurau;
    }

    public final String getLblTelephone() {
        return this.lblTelephone;
    }

    public final String getLblThisFieldMandatory() {
        return this.lblThisFieldMandatory;
    }

    public final String getLblTitle() {
        return this.lblTitle;
    }

    public final String getLblToilets() {
        return this.lblToilets;
    }

    public final String getLblTopic() {
        return this.lblTopic;
    }

    /**
     * Reads a final field. lblTotalPointsEarned is independent of lblPointsEarned, so
     * setLblPointsEarned leaves this getter returning its earlier value.
     */
    public final String getLblTotalPointsEarned() {
        return this.lblTotalPointsEarned;
    }

    public final String getLblTouchID() {
        return this.lblTouchID;
    }

    public final String getLblTouchIDDesc() {
        return this.lblTouchIDDesc;
    }

    public final String getLblTurnOffNotificationsPrompt() {
        return this.lblTurnOffNotificationsPrompt;
    }

    public final String getLblTurnOnLocationDesc() {
        return this.lblTurnOnLocationDesc;
    }

    public final String getLblTurnOnLocationTitle() {
        return this.lblTurnOnLocationTitle;
    }

    public final String getLblTurnOnNoti() {
        return this.lblTurnOnNoti;
    }

    public final String getLblTurnOnNotiDesc() {
        return this.lblTurnOnNotiDesc;
    }

    public final String getLblTurnOnNotificationsPrompt() {
        return this.lblTurnOnNotificationsPrompt;
    }

    public final String getLblUpdateAvailable() {
        return this.lblUpdateAvailable;
    }

    public final String getLblUpdateAvailableDesc() {
        return this.lblUpdateAvailableDesc;
    }

    public final String getLblVerifyYourAccount() {
        return this.lblVerifyYourAccount;
    }

    public final String getLblVoucherCopy() {
        return this.lblVoucherCopy;
    }

    public final String getLblVoucherPromoCode() {
        return this.lblVoucherPromoCode;
    }

    public final String getLblVoucherTNC() {
        return this.lblVoucherTNC;
    }

    public final String getLblVoucherValidTill() {
        return this.lblVoucherValidTill;
    }

    public final String getLblWelcomeDescription() {
        return this.lblWelcomeDescription;
    }

    public final String getLblWelcomeMessage() {
        return this.lblWelcomeMessage;
    }

    /**
     * Reads one of the final fields. Like the others in that block it has no setter, so its value
     * is fixed per instance once the object is constructed or restored.
     */
    public final String getLblWorthOfDuitMinyak() {
        return this.lblWorthOfDuitMinyak;
    }

    /**
     * The last getter. Together with the setters below, the getters cover each field, and the
     * final fields are the ones that appear among the getters but not among the setters.
     */
    public final String getLblYouEarnedScratchCards() {
        return this.lblYouEarnedScratchCards;
    }

    /**
     * Each setter stores its argument as given, with no trimming, no null or empty check and no
     * notification. A later get returns the very same reference, so setBtnActive(null) makes
     * getBtnActive() return null. The fields are not volatile and nothing is synchronized. If one
     * instance is shared between threads, callers must synchronize themselves for a value set on
     * one thread to be seen on another.
     */
    public final void setBtnActive(String btnActive) {
        this.btnActive = btnActive;
    }

    public final void setBtnApply(String btnApply) {
        this.btnApply = btnApply;
    }

    public final void setBtnCallHotline(String btnCallHotline) {
        this.btnCallHotline = btnCallHotline;
    }

    /**
     * Setters return void, so calls cannot be chained. Filling many values takes one statement per
     * field, and nothing checks that every field was filled.
     */
    public final void setBtnCancel(String btnCancel) {
        this.btnCancel = btnCancel;
    }

    public final void setBtnClose(String btnClose) {
        this.btnClose = btnClose;
    }

    public final void setBtnConfirm(String btnConfirm) {
        this.btnConfirm = btnConfirm;
    }

    public final void setBtnCopy(String btnCopy) {
        this.btnCopy = btnCopy;
    }

    public final void setBtnCreateAccount(String btnCreateAccount) {
        this.btnCreateAccount = btnCreateAccount;
    }

    public final void setBtnDelete(String btnDelete) {
        this.btnDelete = btnDelete;
    }

    public final void setBtnDeleteAccount(String btnDeleteAccount) {
        this.btnDeleteAccount = btnDeleteAccount;
    }

    public final void setBtnDone(String btnDone) {
        this.btnDone = btnDone;
    }

    public final void setBtnDontAllow(String btnDontAllow) {
        this.btnDontAllow = btnDontAllow;
    }

    public final void setBtnEmail(String btnEmail) {
        this.btnEmail = btnEmail;
    }

    public final void setBtnEmailAddress(String btnEmailAddress) {
        this.btnEmailAddress = btnEmailAddress;
    }

    public final void setBtnEnable(String btnEnable) {
        this.btnEnable = btnEnable;
    }

    public final void setBtnEnableNotification(String btnEnableNotification) {
        this.btnEnableNotification = btnEnableNotification;
    }

    public final void setBtnFindOutMore(String btnFindOutMore) {
        this.btnFindOutMore = btnFindOutMore;
    }

    public final void setBtnForgetPassword(String btnForgetPassword) {
        this.btnForgetPassword = btnForgetPassword;
    }

    public final void setBtnGoToMyVouchers(String btnGoToMyVouchers) {
        this.btnGoToMyVouchers = btnGoToMyVouchers;
    }

    public final void setBtnHowToDo(String btnHowToDo) {
        this.btnHowToDo = btnHowToDo;
    }

    public final void setBtnICNumber(String btnICNumber) {
        this.btnICNumber = btnICNumber;
    }

    public final void setBtnJoinUsGuest(String btnJoinUsGuest) {
        this.btnJoinUsGuest = btnJoinUsGuest;
    }

    public final void setBtnList(String btnList) {
        this.btnList = btnList;
    }

    public final void setBtnLiveChat(String btnLiveChat) {
        this.btnLiveChat = btnLiveChat;
    }

    public final void setBtnLogOut(String btnLogOut) {
        this.btnLogOut = btnLogOut;
    }

    public final void setBtnLoginGuest(String btnLoginGuest) {
        this.btnLoginGuest = btnLoginGuest;
    }

    public final void setBtnMap(String btnMap) {
        this.btnMap = btnMap;
    }

    public final void setBtnMaybeLater(String btnMaybeLater) {
        this.btnMaybeLater = btnMaybeLater;
    }

    public final void setBtnMerchandiseRedemption(String btnMerchandiseRedemption) {
        this.btnMerchandiseRedemption = btnMerchandiseRedemption;
    }

    public final void setBtnMyVouchers(String btnMyVouchers) {
        this.btnMyVouchers = btnMyVouchers;
    }

    public final void setBtnNext(String btnNext) {
        this.btnNext = btnNext;
    }

    public final void setBtnNo(String btnNo) {
        this.btnNo = btnNo;
    }

    /**
     * Changing a value after the object has been serialized does not alter bytes already written.
     * For example, a stream written while btnOk held "OK" still holds "OK" after setBtnOk("Okay")
     * runs.
     */
    public final void setBtnOk(String btnOk) {
        this.btnOk = btnOk;
    }

    public final void setBtnOpenSettings(String btnOpenSettings) {
        this.btnOpenSettings = btnOpenSettings;
    }

    public final void setBtnPMilesCard(String btnPMilesCard) {
        this.btnPMilesCard = btnPMilesCard;
    }

    public final void setBtnPast(String btnPast) {
        this.btnPast = btnPast;
    }

    public final void setBtnBririvikCareHQHotline(String btnBririvikCareHQHotline) {
        this.btnBririvikCareHQHotline = btnBririvikCareHQHotline;
    }

    public final void setBtnBririvikMilesHQHotline(String btnBririvikMilesHQHotline) {
        this.btnBririvikMilesHQHotline = btnBririvikMilesHQHotline;
    }

    public final void setBtnQRCode(String btnQRCode) {
        this.btnQRCode = btnQRCode;
    }

    public final void setBtnRedeemAnother(String btnRedeemAnother) {
        this.btnRedeemAnother = btnRedeemAnother;
    }

    public final void setBtnRedeemNow(String btnRedeemNow) {
        this.btnRedeemNow = btnRedeemNow;
    }

    public final void setBtnRefresh(String btnRefresh) {
        this.btnRefresh = btnRefresh;
    }

    public final void setBtnResend(String btnResend) {
        this.btnResend = btnResend;
    }

    /**
     * Stores the text as given; nothing checks that it contains a placeholder or follows any
     * format.
     */
    public final void setBtnResendTimer(String btnResendTimer) {
        this.btnResendTimer = btnResendTimer;
    }

    public final void setBtnRetry(String btnRetry) {
        this.btnRetry = btnRetry;
    }

    public final void setBtnSMS(String btnSMS) {
        this.btnSMS = btnSMS;
    }

    public final void setBtnSave(String btnSave) {
        this.btnSave = btnSave;
    }

    /**
     * There are no setters for btnSaveForLater, btnScratchAgain, btnScratchDone or
     * btnScratchDone2, because those fields are final. A call to such a name would not compile.
     */
    public final void setBtnScan(String btnScan) {
        this.btnScan = btnScan;
    }

    public final void setBtnSeeAll(String btnSeeAll) {
        this.btnSeeAll = btnSeeAll;
    }

    public final void setBtnSeeMore(String btnSeeMore) {
        this.btnSeeMore = btnSeeMore;
    }

    public final void setBtnSelectAll(String btnSelectAll) {
        this.btnSelectAll = btnSelectAll;
    }

    public final void setBtnShareReferralCode(String btnShareReferralCode) {
        this.btnShareReferralCode = btnShareReferralCode;
    }

    public final void setBtnShareReferralText(String btnShareReferralText) {
        this.btnShareReferralText = btnShareReferralText;
    }

    public final void setBtnSkip(String btnSkip) {
        this.btnSkip = btnSkip;
    }

    public final void setBtnSortExpiryDate(String btnSortExpiryDate) {
        this.btnSortExpiryDate = btnSortExpiryDate;
    }

    public final void setBtnSortPointsHighToLow(String btnSortPointsHighToLow) {
        this.btnSortPointsHighToLow = btnSortPointsHighToLow;
    }

    public final void setBtnSortPointsLowToHigh(String btnSortPointsLowToHigh) {
        this.btnSortPointsLowToHigh = btnSortPointsLowToHigh;
    }

    public final void setBtnSubmit(String btnSubmit) {
        this.btnSubmit = btnSubmit;
    }

    public final void setBtnUpdate(String btnUpdate) {
        this.btnUpdate = btnUpdate;
    }

    public final void setBtnYes(String btnYes) {
        this.btnYes = btnYes;
    }

    /**
     * The lbl setters follow the same pattern as the btn setters: one assignment and no checks.
     * After setLblATM("ATM"), getLblATM() returns that same string, and no other field changes.
     */
    public final void setLblATM(String lblATM) {
        this.lblATM = lblATM;
    }

    public final void setLblAccountDeleteSuccessDesc(String lblAccountDeleteSuccessDesc) {
        this.lblAccountDeleteSuccessDesc = lblAccountDeleteSuccessDesc;
    }

    public final void setLblAccountDeleteSuccessTitle(String lblAccountDeleteSuccessTitle) {
        this.lblAccountDeleteSuccessTitle = lblAccountDeleteSuccessTitle;
    }

    public final void setLblAddressLine1(String lblAddressLine1) {
        this.lblAddressLine1 = lblAddressLine1;
    }

    public final void setLblAddressLine2(String lblAddressLine2) {
        this.lblAddressLine2 = lblAddressLine2;
    }

    public final void setLblAgeError(String lblAgeError) {
        this.lblAgeError = lblAgeError;
    }

    public final void setLblAgreePDPA(String lblAgreePDPA) {
        this.lblAgreePDPA = lblAgreePDPA;
    }

    public final void setLblAllTypes(String lblAllTypes) {
        this.lblAllTypes = lblAllTypes;
    }

    public final void setLblAllowNotifications(String lblAllowNotifications) {
        this.lblAllowNotifications = lblAllowNotifications;
    }

    public final void setLblAmenitiesFacilities(String lblAmenitiesFacilities) {
        this.lblAmenitiesFacilities = lblAmenitiesFacilities;
    }

    public final void setLblAnnouncement(String lblAnnouncement) {
        this.lblAnnouncement = lblAnnouncement;
    }

    public final void setLblAppVersion(String lblAppVersion) {
        this.lblAppVersion = lblAppVersion;
    }

    public final void setLblArmy(String lblArmy) {
        this.lblArmy = lblArmy;
    }

    public final void setLblArmyID(String lblArmyID) {
        this.lblArmyID = lblArmyID;
    }

    public final void setLblAuthStart(String lblAuthStart) {
        this.lblAuthStart = lblAuthStart;
    }

    public final void setLblBanking(String lblBanking) {
        this.lblBanking = lblBanking;
    }

    public final void setLblBiometricDeviceChange(String lblBiometricDeviceChange) {
        this.lblBiometricDeviceChange = lblBiometricDeviceChange;
    }

    public final void setLblBiometricPermissionDesc(String lblBiometricPermissionDesc) {
        this.lblBiometricPermissionDesc = lblBiometricPermissionDesc;
    }

    public final void setLblBiometricPermissionTitle(String lblBiometricPermissionTitle) {
        this.lblBiometricPermissionTitle = lblBiometricPermissionTitle;
    }

    public final void setLblBiometrics(String lblBiometrics) {
        this.lblBiometrics = lblBiometrics;
    }

    public final void setLblBiometricsDesc(String lblBiometricsDesc) {
        this.lblBiometricsDesc = lblBiometricsDesc;
    }

    public final void setLblBonusPoints(String lblBonusPoints) {
        this.lblBonusPoints = lblBonusPoints;
    }

    public final void setLblCDM(String lblCDM) {
        this.lblCDM = lblCDM;
    }

    public final void setLblCarRental(String lblCarRental) {
        this.lblCarRental = lblCarRental;
    }

    public final void setLblCarWash(String lblCarWash) {
        this.lblCarWash = lblCarWash;
    }

    public final void setLblCardNo(String lblCardNo) {
        this.lblCardNo = lblCardNo;
    }

    public final void setLblCardNumber(String lblCardNumber) {
        this.lblCardNumber = lblCardNumber;
    }

    public final void setLblChat(String lblChat) {
        this.lblChat = lblChat;
    }

    public final void setLblCheckAndTryAgain(String lblCheckAndTryAgain) {
        this.lblCheckAndTryAgain = lblCheckAndTryAgain;
    }

    public final void setLblCity(String lblCity) {
        this.lblCity = lblCity;
    }

    public final void setLblCompleteProfileDesc(String lblCompleteProfileDesc) {
        this.lblCompleteProfileDesc = lblCompleteProfileDesc;
    }

    public final void setLblCompleteRegistration(String lblCompleteRegistration) {
        this.lblCompleteRegistration = lblCompleteRegistration;
    }

    public final void setLblConfirmNewPassword(String lblConfirmNewPassword) {
        this.lblConfirmNewPassword = lblConfirmNewPassword;
    }

    public final void setLblConfirmPassword(String lblConfirmPassword) {
        this.lblConfirmPassword = lblConfirmPassword;
    }

    /**
     * The setter name carries the field's spelling. A method with any other spelling would be a
     * different method and would not set this field.
     */
    public final void setLblConvenicenceStore(String lblConvenicenceStore) {
        this.lblConvenicenceStore = lblConvenicenceStore;
    }

    public final void setLblCountry(String lblCountry) {
        this.lblCountry = lblCountry;
    }

    public final void setLblCourier(String lblCourier) {
        this.lblCourier = lblCourier;
    }

    public final void setLblCurrentPassword(String lblCurrentPassword) {
        this.lblCurrentPassword = lblCurrentPassword;
    }

    public final void setLblDDMMYYYY(String lblDDMMYYYY) {
        this.lblDDMMYYYY = lblDDMMYYYY;
    }

    public final void setLblDateOfBirth(String lblDateOfBirth) {
        this.lblDateOfBirth = lblDateOfBirth;
    }

    public final void setLblDeleteAccountConfirmation(String lblDeleteAccountConfirmation) {
        this.lblDeleteAccountConfirmation = lblDeleteAccountConfirmation;
    }

    public final void setLblDeleteAccountPlaceholder(String lblDeleteAccountPlaceholder) {
        this.lblDeleteAccountPlaceholder = lblDeleteAccountPlaceholder;
    }

    public final void setLblDeleteAccountTerms(String lblDeleteAccountTerms) {
        this.lblDeleteAccountTerms = lblDeleteAccountTerms;
    }

    public final void setLblDeleteAccountTermsTitle(String lblDeleteAccountTermsTitle) {
        this.lblDeleteAccountTermsTitle = lblDeleteAccountTermsTitle;
    }

    public final void setLblDesignation(String lblDesignation) {
        this.lblDesignation = lblDesignation;
    }

    public final void setLblDirections(String lblDirections) {
        this.lblDirections = lblDirections;
    }

    public final void setLblDisableNotifications(String lblDisableNotifications) {
        this.lblDisableNotifications = lblDisableNotifications;
    }

    public final void setLblDistance(String lblDistance) {
        this.lblDistance = lblDistance;
    }

    public final void setLblEditProfile(String lblEditProfile) {
        this.lblEditProfile = lblEditProfile;
    }

    public final void setLblEmailAddress(String lblEmailAddress) {
        this.lblEmailAddress = lblEmailAddress;
    }

    public final void setLblEnableFaceIDLogin(String lblEnableFaceIDLogin) {
        this.lblEnableFaceIDLogin = lblEnableFaceIDLogin;
    }

    public final void setLblEnableFaceIDLoginDesc(String lblEnableFaceIDLoginDesc) {
        this.lblEnableFaceIDLoginDesc = lblEnableFaceIDLoginDesc;
    }

    public final void setLblEnterCode(String lblEnterCode) {
        this.lblEnterCode = lblEnterCode;
    }

    public final void setLblEnterEmailForgotPassword(String lblEnterEmailForgotPassword) {
        this.lblEnterEmailForgotPassword = lblEnterEmailForgotPassword;
    }

    public final void setLblErrorOccurred(String lblErrorOccurred) {
        this.lblErrorOccurred = lblErrorOccurred;
    }

    /**
     * Writes lblFaceID only. lblTouchID and lblBiometrics keep their own values, so a caller that
     * changes one family of texts must set each field it shows.
     */
    public final void setLblFaceID(String lblFaceID) {
        this.lblFaceID = lblFaceID;
    }

    public final void setLblFaceIDDesc(String lblFaceIDDesc) {
        this.lblFaceIDDesc = lblFaceIDDesc;
    }

    public final void setLblFaceIDOffPrompt(String lblFaceIDOffPrompt) {
        this.lblFaceIDOffPrompt = lblFaceIDOffPrompt;
    }

    public final void setLblFaceIDOnPrompt(String lblFaceIDOnPrompt) {
        this.lblFaceIDOnPrompt = lblFaceIDOnPrompt;
    }

    public final void setLblFailToOpenLink(String lblFailToOpenLink) {
        this.lblFailToOpenLink = lblFailToOpenLink;
    }

    public final void setLblFamilyName(String lblFamilyName) {
        this.lblFamilyName = lblFamilyName;
    }

    public final void setLblFandB(String lblFandB) {
        this.lblFandB = lblFandB;
    }

    public final void setLblFeedbackApp(String lblFeedbackApp) {
        this.lblFeedbackApp = lblFeedbackApp;
    }

    public final void setLblFeedbackGeneral(String lblFeedbackGeneral) {
        this.lblFeedbackGeneral = lblFeedbackGeneral;
    }

    public final void setLblFeedbackPmiles(String lblFeedbackPmiles) {
        this.lblFeedbackPmiles = lblFeedbackPmiles;
    }

    public final void setLblFeedbackQuestion(String lblFeedbackQuestion) {
        this.lblFeedbackQuestion = lblFeedbackQuestion;
    }

    public final void setLblFeedbackSubmitted(String lblFeedbackSubmitted) {
        this.lblFeedbackSubmitted = lblFeedbackSubmitted;
    }

    public final void setLblFindOutMore(String lblFindOutMore) {
        this.lblFindOutMore = lblFindOutMore;
    }

    public final void setLblFindStation(String lblFindStation) {
        this.lblFindStation = lblFindStation;
    }

    public final void setLblFirstName(String lblFirstName) {
        this.lblFirstName = lblFirstName;
    }

    public final void setLblForgotPassword(String lblForgotPassword) {
        this.lblForgotPassword = lblForgotPassword;
    }

    public final void setLblFuelPriceNoChange(String lblFuelPriceNoChange) {
        this.lblFuelPriceNoChange = lblFuelPriceNoChange;
    }

    public final void setLblFuelPrices(String lblFuelPrices) {
        this.lblFuelPrices = lblFuelPrices;
    }

    public final void setLblFullName(String lblFullName) {
        this.lblFullName = lblFullName;
    }

    public final void setLblGetReward(String lblGetReward) {
        this.lblGetReward = lblGetReward;
    }

    public final void setLblGetRewardDesc(String lblGetRewardDesc) {
        this.lblGetRewardDesc = lblGetRewardDesc;
    }

    public final void setLblGuestWelcome(String lblGuestWelcome) {
        this.lblGuestWelcome = lblGuestWelcome;
    }

    public final void setLblHaveCardQuestion(String lblHaveCardQuestion) {
        this.lblHaveCardQuestion = lblHaveCardQuestion;
    }

    public final void setLblHome(String lblHome) {
        this.lblHome = lblHome;
    }

    public final void setLblIC(String lblIC) {
        this.lblIC = lblIC;
    }

    /**
     * Sets lblICNumber only; btnICNumber and lblIC are not touched.
     */
    public final void setLblICNumber(String lblICNumber) {
        this.lblICNumber = lblICNumber;
    }

    public final void setLblIDNumber(String lblIDNumber) {
        this.lblIDNumber = lblIDNumber;
    }

    /**
     * Sets only lblIDNumberCapped. lblIDNumber is untouched, and the argument is stored unchanged.
     */
    public final void setLblIDNumberCapped(String lblIDNumberCapped) {
        this.lblIDNumberCapped = lblIDNumberCapped;
    }

    public final void setLblIdentificationType(String lblIdentificationType) {
        this.lblIdentificationType = lblIdentificationType;
    }

    public final void setLblInbox(String lblInbox) {
        this.lblInbox = lblInbox;
    }

    public final void setLblInternetOffline(String lblInternetOffline) {
        this.lblInternetOffline = lblInternetOffline;
    }

    public final void setLblInvalidCardNo(String lblInvalidCardNo) {
        this.lblInvalidCardNo = lblInvalidCardNo;
    }

    public final void setLblInvalidDate(String lblInvalidDate) {
        this.lblInvalidDate = lblInvalidDate;
    }

    public final void setLblInvalidEmailFormat(String lblInvalidEmailFormat) {
        this.lblInvalidEmailFormat = lblInvalidEmailFormat;
    }

    public final void setLblInvalidPassword(String lblInvalidPassword) {
        this.lblInvalidPassword = lblInvalidPassword;
    }

    public final void setLblInvalidTemp(String lblInvalidTemp) {
        this.lblInvalidTemp = lblInvalidTemp;
    }

    public final void setLblLastName(String lblLastName) {
        this.lblLastName = lblLastName;
    }

    public final void setLblLoginNow(String lblLoginNow) {
        this.lblLoginNow = lblLoginNow;
    }

    public final void setLblLogoutDesc(String lblLogoutDesc) {
        this.lblLogoutDesc = lblLogoutDesc;
    }

    public final void setLblMailingAddress(String lblMailingAddress) {
        this.lblMailingAddress = lblMailingAddress;
    }

    public final void setLblMaintenance(String lblMaintenance) {
        this.lblMaintenance = lblMaintenance;
    }

    public final void setLblMaintenanceDesc(String lblMaintenanceDesc) {
        this.lblMaintenanceDesc = lblMaintenanceDesc;
    }

    public final void setLblMaintenanceDesc2(String lblMaintenanceDesc2) {
        this.lblMaintenanceDesc2 = lblMaintenanceDesc2;
    }

    public final void setLblMandatoryFields(String lblMandatoryFields) {
        this.lblMandatoryFields = lblMandatoryFields;
    }

    public final void setLblMarketing(String lblMarketing) {
        this.lblMarketing = lblMarketing;
    }

    public final void setLblMerchandise(String lblMerchandise) {
        this.lblMerchandise = lblMerchandise;
    }

    public final void setLblMobileNumber(String lblMobileNumber) {
        this.lblMobileNumber = lblMobileNumber;
    }

    /**
     * Sets lblMobileNumberCapped only. lblMobileNumber keeps its own value, and the argument is
     * stored unchanged.
     */
    public final void setLblMobileNumberCapped(String lblMobileNumberCapped) {
        this.lblMobileNumberCapped = lblMobileNumberCapped;
    }

    public final void setLblMoneyChanger(String lblMoneyChanger) {
        this.lblMoneyChanger = lblMoneyChanger;
    }

    public final void setLblMore(String lblMore) {
        this.lblMore = lblMore;
    }

    public final void setLblMoreAccountSettings(String lblMoreAccountSettings) {
        this.lblMoreAccountSettings = lblMoreAccountSettings;
    }

    public final void setLblMoreChatUs(String lblMoreChatUs) {
        this.lblMoreChatUs = lblMoreChatUs;
    }

    public final void setLblMoreContactUs(String lblMoreContactUs) {
        this.lblMoreContactUs = lblMoreContactUs;
    }

    public final void setLblMoreDeleteAccount(String lblMoreDeleteAccount) {
        this.lblMoreDeleteAccount = lblMoreDeleteAccount;
    }

    public final void setLblMoreEditProfile(String lblMoreEditProfile) {
        this.lblMoreEditProfile = lblMoreEditProfile;
    }

    public final void setLblMoreFaq(String lblMoreFaq) {
        this.lblMoreFaq = lblMoreFaq;
    }

    public final void setLblMoreFeedback(String lblMoreFeedback) {
        this.lblMoreFeedback = lblMoreFeedback;
    }

    public final void setLblMoreLanguageSettings(String lblMoreLanguageSettings) {
        this.lblMoreLanguageSettings = lblMoreLanguageSettings;
    }

    public final void setLblMoreLogout(String lblMoreLogout) {
        this.lblMoreLogout = lblMoreLogout;
    }

    public final void setLblMoreNotificationSettings(String lblMoreNotificationSettings) {
        this.lblMoreNotificationSettings = lblMoreNotificationSettings;
    }

    public final void setLblMorePDPA(String lblMorePDPA) {
        this.lblMorePDPA = lblMorePDPA;
    }

    public final void setLblMorePointsTransactionHistory(String lblMorePointsTransactionHistory) {
        this.lblMorePointsTransactionHistory = lblMorePointsTransactionHistory;
    }

    public final void setLblMoreReferAndEarn(String lblMoreReferAndEarn) {
        this.lblMoreReferAndEarn = lblMoreReferAndEarn;
    }

    public final void setLblMoreTNC(String lblMoreTNC) {
        this.lblMoreTNC = lblMoreTNC;
    }

    /**
     * Stores the text without parsing it; no date is read from this value or checked against it.
     */
    public final void setLblMyVoucherExpiredOn(String lblMyVoucherExpiredOn) {
        this.lblMyVoucherExpiredOn = lblMyVoucherExpiredOn;
    }

    public final void setLblMyVouchers(String lblMyVouchers) {
        this.lblMyVouchers = lblMyVouchers;
    }

    public final void setLblNationality(String lblNationality) {
        this.lblNationality = lblNationality;
    }

    public final void setLblNearestToYou(String lblNearestToYou) {
        this.lblNearestToYou = lblNearestToYou;
    }

    public final void setLblNetworkError(String lblNetworkError) {
        this.lblNetworkError = lblNetworkError;
    }

    public final void setLblNewPassword(String lblNewPassword) {
        this.lblNewPassword = lblNewPassword;
    }

    public final void setLblNice(String lblNice) {
        this.lblNice = lblNice;
    }

    public final void setLblNoMerchandise(String lblNoMerchandise) {
        this.lblNoMerchandise = lblNoMerchandise;
    }

    public final void setLblNoPointsTransaction(String lblNoPointsTransaction) {
        this.lblNoPointsTransaction = lblNoPointsTransaction;
    }

    public final void setLblNoStations(String lblNoStations) {
        this.lblNoStations = lblNoStations;
    }

    public final void setLblNoVouchers(String lblNoVouchers) {
        this.lblNoVouchers = lblNoVouchers;
    }

    public final void setLblOfflineMsg(String lblOfflineMsg) {
        this.lblOfflineMsg = lblOfflineMsg;
    }

    public final void setLblOfflineTitle(String lblOfflineTitle) {
        this.lblOfflineTitle = lblOfflineTitle;
    }

    public final void setLblOpeningHours(String lblOpeningHours) {
        this.lblOpeningHours = lblOpeningHours;
    }

    public final void setLblPMileCardCannotRegister(String lblPMileCardCannotRegister) {
        this.lblPMileCardCannotRegister = lblPMileCardCannotRegister;
    }

    public final void setLblPMileCardCannotRegisterDesc(String lblPMileCardCannotRegisterDesc) {
        this.lblPMileCardCannotRegisterDesc = lblPMileCardCannotRegisterDesc;
    }

    public final void setLblPMilesCardNo(String lblPMilesCardNo) {
        this.lblPMilesCardNo = lblPMilesCardNo;
    }

    public final void setLblPassport(String lblPassport) {
        this.lblPassport = lblPassport;
    }

    public final void setLblPassportNumber(String lblPassportNumber) {
        this.lblPassportNumber = lblPassportNumber;
    }

    public final void setLblPassword(String lblPassword) {
        this.lblPassword = lblPassword;
    }

    public final void setLblPasswordChangeSuccess(String lblPasswordChangeSuccess) {
        this.lblPasswordChangeSuccess = lblPasswordChangeSuccess;
    }

    public final void setLblPasswordNotMatch(String lblPasswordNotMatch) {
        this.lblPasswordNotMatch = lblPasswordNotMatch;
    }

    public final void setLblPasswordRequirement(String lblPasswordRequirement) {
        this.lblPasswordRequirement = lblPasswordRequirement;
    }

    public final void setLblPasswordSetting(String lblPasswordSetting) {
        this.lblPasswordSetting = lblPasswordSetting;
    }

    public final void setLblPersonalDetails(String lblPersonalDetails) {
        this.lblPersonalDetails = lblPersonalDetails;
    }

    public final void setLblBririvikCare(String lblBririvikCare) {
        this.lblBririvikCare = lblBririvikCare;
    }

    public final void setLblBririvikCareDesc(String lblBririvikCareDesc) {
        this.lblBririvikCareDesc = lblBririvikCareDesc;
    }

    public final void setLblBririvikCareHotline(String lblBririvikCareHotline) {
        this.lblBririvikCareHotline = lblBririvikCareHotline;
    }

    public final void setLblBririvikMiles(String lblBririvikMiles) {
        this.lblBririvikMiles = lblBririvikMiles;
    }

    public final void setLblBririvikMilesDesc(String lblBririvikMilesDesc) {
        this.lblBririvikMilesDesc = lblBririvikMilesDesc;
    }

    public final void setLblBririvikMilesHotline(String lblBririvikMilesHotline) {
        this.lblBririvikMilesHotline = lblBririvikMilesHotline;
    }

    public final void setLblPharmacy(String lblPharmacy) {
        this.lblPharmacy = lblPharmacy;
    }

    public final void setLblPleaseTryAgain(String lblPleaseTryAgain) {
        this.lblPleaseTryAgain = lblPleaseTryAgain;
    }

    public final void setLblPoints(String lblPoints) {
        this.lblPoints = lblPoints;
    }

    public final void setLblPointsEarned(String lblPointsEarned) {
        this.lblPointsEarned = lblPointsEarned;
    }

    public final void setLblPointsEarnedDesc(String lblPointsEarnedDesc) {
        this.lblPointsEarnedDesc = lblPointsEarnedDesc;
    }

    public final void setLblPointsEarnedTitle(String lblPointsEarnedTitle) {
        this.lblPointsEarnedTitle = lblPointsEarnedTitle;
    }

    public final void setLblPointsExpiring(String lblPointsExpiring) {
        this.lblPointsExpiring = lblPointsExpiring;
    }

    public final void setLblPointsYouHave(String lblPointsYouHave) {
        this.lblPointsYouHave = lblPointsYouHave;
    }

    public final void setLblPolice(String lblPolice) {
        this.lblPolice = lblPolice;
    }

    public final void setLblPoliceNumber(String lblPoliceNumber) {
        this.lblPoliceNumber = lblPoliceNumber;
    }

    public final void setLblPostalCode(String lblPostalCode) {
        this.lblPostalCode = lblPostalCode;
    }

    public final void setLblProductsAvailable(String lblProductsAvailable) {
        this.lblProductsAvailable = lblProductsAvailable;
    }

    public final void setLblProfessional(String lblProfessional) {
        this.lblProfessional = lblProfessional;
    }

    public final void setLblProfileFetchError(String lblProfileFetchError) {
        this.lblProfileFetchError = lblProfileFetchError;
    }

    public final void setLblProfileUpdateSuccess(String lblProfileUpdateSuccess) {
        this.lblProfileUpdateSuccess = lblProfileUpdateSuccess;
    }

    public final void setLblPromoCodeCovered(String lblPromoCodeCovered) {
        this.lblPromoCodeCovered = lblPromoCodeCovered;
    }

    public final void setLblPromos(String lblPromos) {
        this.lblPromos = lblPromos;
    }

    public final void setLblPromotions(String lblPromotions) {
        this.lblPromotions = lblPromotions;
    }

    public final void setLblRace(String lblRace) {
        this.lblRace = lblRace;
    }

    public final void setLblRedeem(String lblRedeem) {
        this.lblRedeem = lblRedeem;
    }

    public final void setLblRedeemDesc(String lblRedeemDesc) {
        this.lblRedeemDesc = lblRedeemDesc;
    }

    /**
     * Sets only the second redeem description; setLblRedeemDesc must be called separately for the
     * first.
     */
    public final void setLblRedeemDesc2(String lblRedeemDesc2) {
        this.lblRedeemDesc2 = lblRedeemDesc2;
    }

    public final void setLblRedeemed(String lblRedeemed) {
        this.lblRedeemed = lblRedeemed;
    }

    public final void setLblRedeemedDesc(String lblRedeemedDesc) {
        this.lblRedeemedDesc = lblRedeemedDesc;
    }

    public final void setLblRedeemedExpiry(String lblRedeemedExpiry) {
        this.lblRedeemedExpiry = lblRedeemedExpiry;
    }

    public final void setLblRedeemedPointsLeft(String lblRedeemedPointsLeft) {
        this.lblRedeemedPointsLeft = lblRedeemedPointsLeft;
    }

    public final void setLblRedeemedYou(String lblRedeemedYou) {
        this.lblRedeemedYou = lblRedeemedYou;
    }

    public final void setLblReferAndEarnDesc(String lblReferAndEarnDesc) {
        this.lblReferAndEarnDesc = lblReferAndEarnDesc;
    }

    public final void setLblReferAndEarnTNC(String lblReferAndEarnTNC) {
        this.lblReferAndEarnTNC = lblReferAndEarnTNC;
    }

    public final void setLblReferralCode(String lblReferralCode) {
        this.lblReferralCode = lblReferralCode;
    }

    public final void setLblScanDesc(String lblScanDesc) {
        this.lblScanDesc = lblScanDesc;
    }

    public final void setLblScanMsg(String lblScanMsg) {
        this.lblScanMsg = lblScanMsg;
    }

    public final void setLblScanReminder(String lblScanReminder) {
        this.lblScanReminder = lblScanReminder;
    }

    public final void setLblSearch(String lblSearch) {
        this.lblSearch = lblSearch;
    }

    public final void setLblSelectYourPrimaryCard(String lblSelectYourPrimaryCard) {
        this.lblSelectYourPrimaryCard = lblSelectYourPrimaryCard;
    }

    public final void setLblService(String lblService) {
        this.lblService = lblService;
    }

    public final void setLblShareText(String lblShareText) {
        this.lblShareText = lblShareText;
    }

    public final void setLblSignUpLogin(String lblSignUpLogin) {
        this.lblSignUpLogin = lblSignUpLogin;
    }

    public final void setLblSignUpLoginEmail(String lblSignUpLoginEmail) {
        this.lblSignUpLoginEmail = lblSignUpLoginEmail;
    }

    public final void setLblSignUpLoginID(String lblSignUpLoginID) {
        this.lblSignUpLoginID = lblSignUpLoginID;
    }

    public final void setLblSignUpLoginPMileCard(String lblSignUpLoginPMileCard) {
        this.lblSignUpLoginPMileCard = lblSignUpLoginPMileCard;
    }

    public final void setLblSortBy(String lblSortBy) {
        this.lblSortBy = lblSortBy;
    }

    public final void setLblState(String lblState) {
        this.lblState = lblState;
    }

    public final void setLblStationDetails(String lblStationDetails) {
        this.lblStationDetails = lblStationDetails;
    }

    public final void setLblStations(String lblStations) {
        this.lblStations = lblStations;
    }

    public final void setLblSurau(String lblSurau) {
        this.lblSurau = lblSurau;
    }

    public final void setLblTelephone(String lblTelephone) {
        this.lblTelephone = lblTelephone;
    }

    public final void setLblThisFieldMandatory(String lblThisFieldMandatory) {
        this.lblThisFieldMandatory = lblThisFieldMandatory;
    }

    public final void setLblTitle(String lblTitle) {
        this.lblTitle = lblTitle;
    }

    public final void setLblToilets(String lblToilets) {
        this.lblToilets = lblToilets;
    }

    public final void setLblTopic(String lblTopic) {
        this.lblTopic = lblTopic;
    }

    public final void setLblTouchID(String lblTouchID) {
        this.lblTouchID = lblTouchID;
    }

    public final void setLblTouchIDDesc(String lblTouchIDDesc) {
        this.lblTouchIDDesc = lblTouchIDDesc;
    }

    public final void setLblTurnOffNotificationsPrompt(String lblTurnOffNotificationsPrompt) {
        this.lblTurnOffNotificationsPrompt = lblTurnOffNotificationsPrompt;
    }

    public final void setLblTurnOnLocationDesc(String lblTurnOnLocationDesc) {
        this.lblTurnOnLocationDesc = lblTurnOnLocationDesc;
    }

    public final void setLblTurnOnLocationTitle(String lblTurnOnLocationTitle) {
        this.lblTurnOnLocationTitle = lblTurnOnLocationTitle;
    }

    public final void setLblTurnOnNoti(String lblTurnOnNoti) {
        this.lblTurnOnNoti = lblTurnOnNoti;
    }

    public final void setLblTurnOnNotiDesc(String lblTurnOnNotiDesc) {
        this.lblTurnOnNotiDesc = lblTurnOnNotiDesc;
    }

    public final void setLblTurnOnNotificationsPrompt(String lblTurnOnNotificationsPrompt) {
        this.lblTurnOnNotificationsPrompt = lblTurnOnNotificationsPrompt;
    }

    public final void setLblUpdateAvailable(String lblUpdateAvailable) {
        this.lblUpdateAvailable = lblUpdateAvailable;
    }

    public final void setLblUpdateAvailableDesc(String lblUpdateAvailableDesc) {
        this.lblUpdateAvailableDesc = lblUpdateAvailableDesc;
    }

    public final void setLblVerifyYourAccount(String lblVerifyYourAccount) {
        this.lblVerifyYourAccount = lblVerifyYourAccount;
    }

    public final void setLblVoucherCopy(String lblVoucherCopy) {
        this.lblVoucherCopy = lblVoucherCopy;
    }

    public final void setLblVoucherPromoCode(String lblVoucherPromoCode) {
        this.lblVoucherPromoCode = lblVoucherPromoCode;
    }

    public final void setLblVoucherTNC(String lblVoucherTNC) {
        this.lblVoucherTNC = lblVoucherTNC;
    }

    public final void setLblVoucherValidTill(String lblVoucherValidTill) {
        this.lblVoucherValidTill = lblVoucherValidTill;
    }

    public final void setLblWelcomeDescription(String lblWelcomeDescription) {
        this.lblWelcomeDescription = lblWelcomeDescription;
    }

    /**
     * The last setter. There are no setters for lblWorthOfDuitMinyak, lblYouEarnedScratchCards or
     * the rest of the final block. After construction those fields keep "" unless a direct field
     * write, such as deserialization, sets them.
     */
    public final void setLblWelcomeMessage(String lblWelcomeMessage) {
        this.lblWelcomeMessage = lblWelcomeMessage;
    }
}
