/*
 * Holds the app's user-facing texts as mutable string properties and fills "%@" placeholders in
 * them. Each property starts as an empty string and is assigned from outside this class. A caller
 * reads the property for a label or button. When that text carries "%@" markers, the caller passes
 * it with the values to getTemplatedString, which swaps them in left to right. The class
 * implements java.io.Serializable, so a filled instance can be serialized as a whole. The
 * placeholder helper keeps no state and needs no instance.
 */
package com.bririvik.domain.models.localization

import java.io.Serializable

/**
 * Every property is a non-null var defaulting to "", so a key that was never assigned reads as
 * blank text, never null. Each property is stored on its own; none is derived from another, and
 * the class adds no checks on what is assigned.
 */
class Localization: Serializable {
    /**
     * The properties down to btnClose are read by the sign-up, login, verification and welcome
     * screens; any of them may hold "%@" markers for getTemplatedString.
     */
    var lblAuthStart: String = ""
    var btnICNumber: String = ""
    var btnEmailAddress: String = ""
    var btnPMilesCard: String = ""
    var btnSkip: String = ""
    var lblSignUpLoginID: String = ""
    var lblIdentificationType: String = ""
    var lblIC: String = ""
    var lblPassport: String = ""
    var lblArmy: String = ""
    var lblPolice: String = ""
    var lblICNumber: String = ""
    var lblPassportNumber: String = ""
    var lblArmyID: String = ""
    var lblPoliceNumber: String = ""
    var btnNext: String = ""
    var lblSignUpLogin: String = ""
    var lblMobileNumber: String = ""
    var lblLoginNow: String = ""
    var btnForgetPassword: String = ""
    var lblVerifyYourAccount: String = ""
    var lblEnterCode: String = ""
    var btnResend: String = ""
    /**
     * Kept apart from btnResend; whatever value is shown with it must be inserted by the caller,
     * for example through getTemplatedString, since nothing here formats it.
     */
    var btnResendTimer: String = ""
    var lblSelectYourPrimaryCard: String = ""
    var lblWelcomeMessage: String = ""
    var lblWelcomeDescription: String = ""
    var btnHowToDo: String = ""
    var btnClose: String = ""

    /**
     * Each blank line only groups keys visually; order and grouping have no effect on how the
     * values are stored or serialized.
     */
    var lblHaveCardQuestion: String = ""
    var btnYes: String = ""
    var btnNo: String = ""

    var lblCardNumber: String = ""

    var lblInvalidCardNo: String = ""
    var lblCheckAndTryAgain: String = ""
    var btnOk: String = ""

    /**
     * Title and description are two separate keys, so changing one language's wording of the title
     * leaves the description untouched.
     */
    var lblPMileCardCannotRegister: String = ""
    var lblPMileCardCannotRegisterDesc: String = ""
    var btnCallHotline: String = ""

    /**
     * Registration form labels and their validation messages sit side by side here, but validation
     * itself happens elsewhere; these properties only carry the texts.
     */
    var lblCompleteRegistration: String = ""
    var lblMandatoryFields: String = ""
    var lblEmailAddress: String = ""
    var lblFirstName: String = ""
    var lblLastName: String = ""
    var lblDateOfBirth: String = ""
    var lblPassword: String = ""
    var lblPasswordRequirement: String = ""
    var lblConfirmPassword: String = ""
    var lblReferralCode: String = ""
    var lblMarketing: String = ""
    var btnSMS: String = ""
    var btnEmail: String = ""
    var lblAgreePDPA: String = ""
    var btnCreateAccount: String = ""
    var lblInvalidEmailFormat: String = ""
    var lblThisFieldMandatory: String = ""
    var lblInvalidDate: String = ""
    var lblAgeError: String = ""

    var lblSignUpLoginEmail: String = ""
    var lblIDNumber: String = ""
    var lblIDNumberCapped: String = ""
    var lblSignUpLoginPMileCard: String = ""
    var lblForgotPassword: String = ""
    var lblEnterEmailForgotPassword: String = ""
    var btnSubmit: String = ""


    var lblEnableFaceIDLogin: String = ""
    var lblEnableFaceIDLoginDesc: String = ""

    var btnDontAllow: String = ""

    var lblTurnOnNoti: String = ""
    var lblTurnOnNotiDesc: String = ""

    var btnEnable: String = ""

    var btnMaybeLater: String = ""



    /**
     * From here the keys serve the main screens after login: points, fuel prices, tabs, inbox,
     * scan and promotions.
     */
    var lblPoints: String = ""

    var lblFuelPrices: String = ""
    var lblNearestToYou: String = ""
    var lblDirections: String = ""

    var lblHome: String = ""
    var lblPromos: String = ""
    var lblRedeem: String = ""
    var lblStations: String = ""
    var lblMore: String = ""

    var lblGuestWelcome: String = ""

    var btnLoginGuest: String = ""
    var btnJoinUsGuest: String = ""

    var lblAnnouncement: String = ""

    var lblOfflineTitle: String = ""
    var lblOfflineMsg: String = ""

    var lblInbox: String = ""
    var btnDelete: String = ""
    var btnSelectAll: String = ""
    var btnDone: String = ""

    var lblFindOutMore: String = ""

    var lblScanMsg: String = ""
    var lblScanReminder: String = ""
    var lblScanDesc: String = ""

    var lblNice: String = ""
    var lblPointsEarned: String = ""
    var lblPointsEarnedTitle: String = ""
    var lblPointsEarnedDesc: String = ""

    var lblPromotions: String = ""
    var btnSeeMore: String = ""

    /**
     * Shared text may embed values such as a code through "%@" markers; this property holds only
     * the raw template.
     */
    var lblShareText: String = ""

    var lblPointsYouHave: String = ""
    var lblRedeemDesc: String = ""
    var lblRedeemDesc2: String = ""
    var btnLiveChat: String = ""

    var lblFullName: String = ""
    var lblCardNo: String = ""
    var btnQRCode: String = ""
    var btnMyVouchers: String = ""

    var btnRedeemNow: String = ""
    var btnMerchandiseRedemption: String = ""
    var btnSeeAll: String = ""

    var lblAllTypes: String = ""
    var lblSortBy: String = ""
    var btnSortExpiryDate: String = ""
    var btnSortPointsLowToHigh: String = ""
    var btnSortPointsHighToLow: String = ""
    var btnCancel: String = ""

    var lblGetReward: String = ""
    var lblGetRewardDesc: String = ""
    var btnConfirm: String = ""

    /**
     * Several redemption keys read like sentences with numbers in them; a caller that needs values
     * inside must run the text through getTemplatedString first.
     */
    var lblRedeemed: String = ""
    var lblRedeemedYou: String = ""
    var lblRedeemedPointsLeft: String = ""
    var lblRedeemedDesc: String = ""
    var lblRedeemedExpiry: String = ""
    var btnGoToMyVouchers: String = ""
    var btnRedeemAnother: String = ""

    var lblMyVouchers: String = ""
    var btnActive: String = ""
    var btnPast: String = ""
    var lblNoVouchers: String = ""
    var lblVoucherValidTill: String = ""
    var lblVoucherPromoCode: String = ""
    var lblVoucherCopy: String = ""
    var lblVoucherTNC: String = ""

    var lblMerchandise: String = ""
    var lblSearch: String = ""
    var lblNoMerchandise: String = ""

    /**
     * Station finder labels, including one label per amenity; each amenity name is its own
     * property.
     */
    var lblFindStation: String = ""
    var btnMap: String = ""
    var btnList: String = ""
    var lblStationDetails: String = ""
    var lblTelephone: String = ""
    var lblOpeningHours: String = ""
    var lblAmenitiesFacilities: String = ""
    var lblToilets: String = ""
    var lblSurau: String = ""
    var lblATM: String = ""
    var lblCDM: String = ""
    var lblBanking: String = ""
    var lblCarWash: String = ""
    var lblFandB: String = ""
    var lblConvenicenceStore: String = ""
    var lblPharmacy: String = ""
    var lblCarRental: String = ""
    var lblCourier: String = ""
    var lblMoneyChanger: String = ""
    var lblService: String = ""
    var lblBririvikCareHotline: String = ""
    var lblBririvikMilesHotline: String = ""
    var lblNoStations: String = ""
    var lblProductsAvailable: String = ""
    var btnApply: String = ""

    var lblPointsExpiring: String = ""

    /**
     * Keys prefixed lblMore are the entries of the More menu; the matching screen titles, such as
     * lblEditProfile, are separate keys.
     */
    var lblMoreEditProfile: String = ""
    var lblMorePointsTransactionHistory: String = ""
    var lblMoreAccountSettings: String = ""
    var lblMoreLanguageSettings: String = ""
    var lblMoreNotificationSettings: String = ""
    var lblMoreReferAndEarn: String = ""
    var lblMoreChatUs: String = ""
    var lblMoreFeedback: String = ""
    var lblMoreFaq: String = ""
    var lblMoreContactUs: String = ""
    var lblMoreTNC: String = ""
    var lblMorePDPA: String = ""
    var lblMoreLogout: String = ""
    var lblAppVersion: String = ""

    var lblBonusPoints: String = ""
    var lblCompleteProfileDesc: String = ""
    var lblEditProfile: String = ""
    var lblPersonalDetails: String = ""
    var lblTitle: String = ""
    var lblFamilyName: String = ""
    var lblMobileNumberCapped: String = ""
    var lblNationality: String = ""
    var lblRace: String = ""
    var lblDesignation: String = ""
    var lblProfessional: String = ""

    var lblPMilesCardNo: String = ""
    var lblMailingAddress: String = ""
    var lblAddressLine1: String = ""
    var lblAddressLine2: String = ""
    var lblPostalCode: String = ""
    var lblCountry: String = ""
    var lblCity: String = ""
    var lblState: String = ""
    var btnSave: String = ""
    var lblFaceID: String = ""
    var lblFaceIDDesc: String = ""
    var lblCurrentPassword: String = ""
    var lblNewPassword: String = ""
    var lblConfirmNewPassword: String = ""

    var lblChat: String = ""
    var lblTopic: String = ""
    var lblFeedbackQuestion: String = ""
    var lblFeedbackGeneral: String = ""
    var lblFeedbackApp: String = ""
    var lblFeedbackPmiles: String = ""

    var lblLogoutDesc: String = ""
    var btnLogOut: String = ""

    var lblReferAndEarnDesc: String = ""
    var lblReferAndEarnTNC: String = ""
    var btnCopy: String = ""
    var btnShareReferralCode: String = ""
    var btnShareReferralText: String = ""

    var lblBririvikCare: String = ""
    var lblBririvikCareDesc: String = ""
    var btnBririvikCareHQHotline: String = ""
    var lblBririvikMilesDesc: String = ""
    var btnBririvikMilesHQHotline: String = ""

    var lblMaintenance: String = ""
    var lblMaintenanceDesc: String = ""
    var btnRefresh: String = ""

    var lblUpdateAvailable: String = ""
    var lblUpdateAvailableDesc: String = ""
    var btnUpdate: String = ""

    var btnFindOutMore: String = ""
    var btnResendCode: String = ""
    var btnScan: String = ""

    /**
     * Holds only the display text for a date hint; no date is parsed or checked against it in this
     * class.
     */
    var lblDDMMYYYY: String = ""
    var lblDistance: String = ""
    var lblMyVoucherExpiredOn: String = ""
    var lblPromoCodeCovered: String = ""

    var lblTouchID: String = ""
    var lblTouchIDDesc: String = ""

    var lblFaceIDOnPrompt: String = ""
    var lblFaceIDOffPrompt: String = ""
    var lblFeedbackSubmitted: String = ""

    var lblBririvikMiles: String = ""
    var lblTurnOnLocationTitle: String = ""
    var lblTurnOnLocationDesc: String = ""

    /**
     * Error and status messages follow; assigning an empty value leaves the message blank, because
     * nothing here falls back to another key.
     */
    var lblInvalidPassword: String = ""
    var lblPasswordNotMatch: String = ""

    var btnEnableNotification: String = ""
    var lblNoPointsTransaction: String = ""

    var lblPasswordSetting: String = ""
    var lblBiometrics: String = ""
    var lblBiometricsDesc: String = ""
    var lblBiometricPermissionTitle: String = ""
    var lblBiometricPermissionDesc: String = ""

    var lblFuelPriceNoChange: String = ""
    var lblInvalidTemp: String = ""

    var lblPleaseTryAgain: String = ""
    var lblErrorOccurred: String = ""
    var lblPasswordChangeSuccess: String = ""
    var btnRetry: String = ""

    var lblNetworkError: String = ""
    var lblProfileFetchError: String = ""
    var lblBiometricDeviceChange: String = ""

    var lblInternetOffline: String = ""
    var lblFailToOpenLink: String = ""
    var lblProfileUpdateSuccess: String = ""

    var lblMaintenanceDesc2: String = ""

    /**
     * Account deletion texts, from the menu entry through the terms, confirmation and success
     * messages.
     */
    var lblMoreDeleteAccount: String = ""
    var lblDeleteAccountTermsTitle: String = ""
    var lblDeleteAccountTerms: String = ""
    var lblDeleteAccountConfirmation: String = ""
    var lblDeleteAccountPlaceholder: String = ""
    var btnDeleteAccount: String = ""
    var lblAccountDeleteSuccessTitle: String = ""
    var lblAccountDeleteSuccessDesc: String = ""

    var lblAllowNotifications: String = ""
    var lblTurnOnNotificationsPrompt: String = ""
    var lblTurnOffNotificationsPrompt: String = ""
    var lblDisableNotifications: String = ""
    var btnOpenSettings: String = ""

    var lblTotalPointsEarned: String = ""
    var lblWorthOfDuitMinyak: String = ""
    var lblBasedOnSpending: String = ""
    var lblAboutCampaign: String = ""
    var lblEnds: String = ""
    var lblHowDoesItWork: String = ""
    var lblNeedRefuel: String = ""

    /**
     * Scratch card texts; the keys with a 2 suffix, such as btnScratchDone2, are independent
     * values and not variants computed from the unsuffixed key.
     */
    var lblYouEarnedScratchCards: String = ""
    var lblScratchCardExpiringIn: String = ""
    var lblSomeScratchCardExpiringIn: String = ""
    var lblScratchNow: String = ""
    var lblScratchCardsLeft: String = ""
    var lblNoPrize: String = ""
    var lblScratchMore: String = ""
    var btnScratchAgain: String = ""
    var btnSaveForLater: String = ""
    var btnScratchDone: String = ""
    var btnScratchDone2: String = ""
    var lblNoMoreScratchCards: String = ""
    var lblCongrats: String = ""

    var lblImportantReminder: String = ""
    var lblReminder: String = ""

    /**
     * Declared on the companion, so callers use Localization.getTemplatedString without needing an
     * instance.
     */
    companion object {
        /**
         * Replaces each "%@" in format with the next param, left to right, by substituting one and
         * recursing on the rest. For example, "You have %@ points, %@ left" with "10" and "5"
         * gives "You have 10 points, 5 left". Params beyond the number of markers are ignored, and
         * markers beyond the number of params stay as literal "%@".
         */
        fun getTemplatedString(format: String, vararg params: String): String {
            // Starting from format means an empty params list, or a format without "%@", returns
            // format unchanged.
            var output = format
            // These two checks are the recursion's only stop condition, so the call depth is at
            // most the number of params.
            if (params.isNotEmpty() && output.contains("%@")) {

                // Safe to call first() here, because the isNotEmpty check above guarantees at
                // least one element.
                val first: String = params.first()

                /**
                 * replace the first "%@" placeholder with the first param
                 */
                output = output.replaceFirst("%@", first)

                /**
                 * call the function again with all the others (after first one)
                 */
                val restOfPatieces = params.takeLast(params.size - 1)
                // takeLast(size - 1) keeps every param but the one just used. With "10" and "5",
                // the nested call gets "You have 10 points, %@ left" and ["5"], then a final call
                // with no params returns as is.
                output = getTemplatedString(output, *restOfPatieces.toTypedArray())
            }

            // At each level this is either the fully substituted text from the nested call or the
            // untouched input when no substitution applied.
            return output
        }
    }
}
