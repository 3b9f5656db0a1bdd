/*
 * Routes Hilt's fragment view-model factory lookup to the component's factory config and gathers
 * one abstract inject method per screen for a concrete subclass to implement. Injection calls
 * arrive under the names supertypes declare; each final override passes its fragment, unchanged
 * and without checks, to exactly one abstract method, so the subclass implements only the abstract
 * set. Overrides that are themselves abstract already bear the supertype's name and need no
 * forwarding. The class keeps no fields, so calls may come in any order.
 */
package app.core;

import app.hilt.viewmodel.HiltViewModelFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component. The screens' injectors name their inject methods each in its own way;
 * here each of those names leads to the component's one method for that screen.
 */
public abstract class AppFragmentComponent extends BaseAppComponentHost implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint {
    /**
     * Supplied by the concrete subclass; the getter below asks for it again on every call and
     * keeps no copy.
     */
    @Override
    public abstract HiltViewModelFactory.ViewModelFactoryConfig factories();

    /** Hilt's view-model factories read the same key set and builder through its own entry point. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return factories().internalFactoryFactory();
    }

    /**
     * The argument-free member of the injectFragment overloads; the argument-free inject()
     * override is its only caller in this class.
     */
    public abstract void injectFragment();

    /**
     * The supertype's argument-free inject lands here and passes nothing on.
     */
    @Override
    public final void inject() {
        injectFragment();
    }

    /**
     * MoreFragment's injection has no final forwarder in this class, so only a caller that uses
     * this name reaches it.
     */
    public abstract void injectMoreFragment(com.bririvik.android.feature.more.MoreFragment fragment);

    /**
     * Reached through injectScratchCardDetail, the name a supertype declares for the scratch-card
     * detail screen.
     */
    public abstract void injectScratchCardDetailFragment(com.bririvik.android.feature.game.ScratchCardDetailFragment fragment);

    @Override
    public final void injectScratchCardDetail(com.bririvik.android.feature.game.ScratchCardDetailFragment fragment) {
        injectScratchCardDetailFragment(fragment);
    }

    /**
     * The terms screen of the scratch card follows the same pair: injectScratchCardTnc forwards to
     * this method.
     */
    public abstract void injectScratchCardTncFragment(com.bririvik.android.feature.game.ScratchCardTncFragment fragment);

    @Override
    public final void injectScratchCardTnc(com.bririvik.android.feature.game.ScratchCardTncFragment fragment) {
        injectScratchCardTncFragment(fragment);
    }

    /**
     * The onDialogResult override below receives the dialog fragment itself, not any result, and
     * does nothing but forward it here.
     */
    public abstract void injectScratchGameDialogFragment(com.bririvik.android.feature.game.ScratchGameDialogFragment fragment);

    @Override
    public final void onDialogResult(com.bririvik.android.feature.game.ScratchGameDialogFragment fragment) {
        injectScratchGameDialogFragment(fragment);
    }

    /**
     * onHomeAttached forwards the home fragment here and does no other work.
     */
    public abstract void injectHomeFragment(com.bririvik.android.feature.home.HomeFragment fragment);

    @Override
    public final void onHomeAttached(com.bririvik.android.feature.home.HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    /**
     * The first of many inject overloads; Java picks one by the argument's declared type, so a
     * LoginWithICFragment reference reaches this target.
     */
    public abstract void injectLoginWithICFragment(com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment fragment) {
        injectLoginWithICFragment(fragment);
    }

    /**
     * Its parameter is an AdvertisementDialog; inject(AdvertisementDialog) is the forwarder, so
     * the type rather than the method's name decides the screen.
     */
    public abstract void injectInfoDialog(app.ui.advertisement.AdvertisementDialog fragment);

    @Override
    public final void inject(app.ui.advertisement.AdvertisementDialog fragment) {
        injectInfoDialog(fragment);
    }

    /**
     * inject(SelectPrimaryCardFragment) forwards here unchanged.
     */
    public abstract void injectSelectPrimaryCardFragment(com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment fragment) {
        injectSelectPrimaryCardFragment(fragment);
    }

    /**
     * inject(LanleBexFragment) forwards here; the same shape repeats for AldaNexFragment below.
     */
    public abstract void injectLanleBexFragment(com.bririvik.android.feature.lanleBex.LanleBexFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.lanleBex.LanleBexFragment fragment) {
        injectLanleBexFragment(fragment);
    }

    public abstract void injectAldaNexFragment(com.bririvik.android.feature.login.aldaNex.AldaNexFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.login.aldaNex.AldaNexFragment fragment) {
        injectAldaNexFragment(fragment);
    }

    /**
     * OTPFragment is routed through an injectFragment overload rather than inject, so both method
     * names carry fragment injections.
     */
    public abstract void injectOTPFragment(com.bririvik.android.feature.login.otp.OTPFragment fragment);

    @Override
    public final void injectFragment(com.bririvik.android.feature.login.otp.OTPFragment fragment) {
        injectOTPFragment(fragment);
    }

    /**
     * TorlaVanFragment and SignUpChoiceFragment below each have an inject overload forwarding to
     * their own target.
     */
    public abstract void injectTorlaVanFragment(com.bririvik.android.feature.login.torlaVan.TorlaVanFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.login.torlaVan.TorlaVanFragment fragment) {
        injectTorlaVanFragment(fragment);
    }

    public abstract void injectSignUpChoiceFragment(com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment fragment) {
        injectSignUpChoiceFragment(fragment);
    }

    @Override
    public abstract void injectAccountSettingsFragment(com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment fragment);

    public abstract void injectPasswordSettingsFragment(com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment fragment);

    /**
     * inject(ContactUsFragment) forwards here.
     */
    public abstract void injectContactUsFragment(com.bririvik.android.feature.more.contactUs.ContactUsFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.more.contactUs.ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
    }

    /**
     * EditProfileFragment and FaqFragment are both injected under names a supertype already
     * declares.
     */
    @Override
    public abstract void injectEditProfileFragment(com.bririvik.android.feature.more.editProfile.EditProfileFragment fragment);

    @Override
    public abstract void injectFaqFragment(com.bririvik.android.feature.more.faq.FaqFragment fragment);

    /**
     * The feedback screen's forwarder is injectFeedback, a name used for no other screen.
     */
    public abstract void injectFeedbackFragment(com.bririvik.android.feature.more.feedback.FeedbackFragment fragment);

    @Override
    public final void injectFeedback(com.bririvik.android.feature.more.feedback.FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
    }

    /**
     * Takes the file chooser's sheet, forwarded from inject(FileChooserSheet).
     */
    public abstract void injectInfoSheet(filechooser.FileChooserSheet fragment);

    @Override
    public final void inject(filechooser.FileChooserSheet fragment) {
        injectInfoSheet(fragment);
    }

    /**
     * Another abstract override: LiveChatFragment is injected directly under the supertype's name.
     */
    @Override
    public abstract void injectLiveChatFragment(com.bririvik.android.feature.more.liveChat.LiveChatFragment fragment);

    /**
     * Second injectFragment overload, used for NotificationSettingsFragment.
     */
    public abstract void injectNotificationSettingsFragment(com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment fragment);

    @Override
    public final void injectFragment(com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment fragment) {
        injectNotificationSettingsFragment(fragment);
    }

    /**
     * ReferFragment and TncFragment below are implemented directly under the supertype's names,
     * like LiveChatFragment.
     */
    @Override
    public abstract void injectReferFragment(com.bririvik.android.feature.more.refer.ReferFragment fragment);

    @Override
    public abstract void injectTncFragment(com.bririvik.android.feature.more.tnc.TncFragment fragment);

    /**
     * Takes a NewMemberDialogFragment from the member dialog package, reached by the third
     * injectFragment overload.
     */
    public abstract void injectCommonFragment(app.member.dialog.NewMemberDialogFragment fragment);

    @Override
    public final void injectFragment(app.member.dialog.NewMemberDialogFragment fragment) {
        injectCommonFragment(fragment);
    }

    /**
     * Unrelated to the NotificationSettingsFragment target except in name; the
     * NotificationFragment overload of injectFragment forwards here.
     */
    public abstract void injectNotificationFragment(com.bririvik.android.feature.notification.NotificationFragment fragment);

    @Override
    public final void injectFragment(com.bririvik.android.feature.notification.NotificationFragment fragment) {
        injectNotificationFragment(fragment);
    }

    /**
     * The notification detail screen uses inject, not injectFragment, unlike the notification list
     * above.
     */
    public abstract void injectNotificationDetailFragment(com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment fragment) {
        injectNotificationDetailFragment(fragment);
    }

    /**
     * The promos list and promo detail each have their own inject overload and abstract target.
     */
    public abstract void injectPromosFragment(com.bririvik.android.feature.promos.PromosFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.promos.PromosFragment fragment) {
        injectPromosFragment(fragment);
    }

    public abstract void injectPromoDetailFragment(com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment fragment) {
        injectPromoDetailFragment(fragment);
    }

    /**
     * The redeem screens from here through RedeemListFragment share this pattern: a final inject
     * overload forwards to one abstract method, except the detail screen.
     */
    public abstract void injectMerchandiseListFragment(com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment fragment) {
        injectMerchandiseListFragment(fragment);
    }

    public abstract void injectMyVouchersFragment(com.bririvik.android.feature.redeem.myVouchers.MyVouchersFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.redeem.myVouchers.MyVouchersFragment fragment) {
        injectMyVouchersFragment(fragment);
    }

    public abstract void injectMyVoucherDetailBottomSheet(com.bririvik.android.feature.redeem.myVouchers.myVoucherDetail.MyVoucherDetailBottomSheet fragment);

    @Override
    public final void inject(com.bririvik.android.feature.redeem.myVouchers.myVoucherDetail.MyVoucherDetailBottomSheet fragment) {
        injectMyVoucherDetailBottomSheet(fragment);
    }

    /**
     * Takes the voucher history package's SimpleInfoFragment; its forwarder is
     * inject(SimpleInfoFragment).
     */
    public abstract void injectContentFragment(voucher.history.SimpleInfoFragment fragment);

    @Override
    public final void inject(voucher.history.SimpleInfoFragment fragment) {
        injectContentFragment(fragment);
    }

    /**
     * RedeemDetailFragment is the fifth and last fragment routed through an injectFragment
     * overload.
     */
    public abstract void injectRedeemDetailFragment(com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment fragment);

    @Override
    public final void injectFragment(com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment fragment) {
        injectRedeemDetailFragment(fragment);
    }

    /**
     * The reward and success bottom sheets of the redeem detail screen each forward through
     * inject.
     */
    public abstract void injectGetRewardBottomSheet(com.bririvik.android.feature.redeem.redeemDetail.getReward.GetRewardBottomSheet fragment);

    @Override
    public final void inject(com.bririvik.android.feature.redeem.redeemDetail.getReward.GetRewardBottomSheet fragment) {
        injectGetRewardBottomSheet(fragment);
    }

    public abstract void injectRedeemSuccessBottomSheet(com.bririvik.android.feature.redeem.redeemDetail.redeemSuccess.RedeemSuccessBottomSheet fragment);

    @Override
    public final void inject(com.bririvik.android.feature.redeem.redeemDetail.redeemSuccess.RedeemSuccessBottomSheet fragment) {
        injectRedeemSuccessBottomSheet(fragment);
    }

    public abstract void injectRedeemListFragment(com.bririvik.android.feature.redeem.redeemList.RedeemListFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.redeem.redeemList.RedeemListFragment fragment) {
        injectRedeemListFragment(fragment);
    }

    /**
     * Forwarded from injectSplash, a name used only for the splash screen.
     */
    public abstract void injectSplashFragment(com.bririvik.android.feature.splash.SplashFragment fragment);

    @Override
    public final void injectSplash(com.bririvik.android.feature.splash.SplashFragment fragment) {
        injectSplashFragment(fragment);
    }

    /**
     * inject(StationDetailFragment) forwards here.
     */
    public abstract void injectStationDetailFragment(com.bririvik.android.feature.stations.stationDetail.StationDetailFragment fragment);

    @Override
    public final void inject(com.bririvik.android.feature.stations.stationDetail.StationDetailFragment fragment) {
        injectStationDetailFragment(fragment);
    }

    /**
     * Forwarded from injectSheet, the only sheet routed through that name here.
     */
    public abstract void injectStationFilterSheet(com.bririvik.android.feature.stations.stationFilter.StationFilterSheet fragment);

    @Override
    public final void injectSheet(com.bririvik.android.feature.stations.stationFilter.StationFilterSheet fragment) {
        injectStationFilterSheet(fragment);
    }

    /**
     * From here to the end each method is abstract under a name a supertype declares, so the
     * concrete subclass implements all of them directly and none has a forwarder.
     */
    @Override
    public abstract void injectStationsFragment(com.bririvik.android.feature.stations.StationsFragment fragment);

    @Override
    public abstract void injectForgotPasswordFragment(com.bririvik.android.feature.login.forgotPassword.ForgotPasswordFragment fragment);

    @Override
    public abstract void injectAllowNotificationFragment(com.bririvik.android.feature.allowNotification.AllowNotificationFragment fragment);

    @Override
    public abstract void injectFenmeMexDialogFragment(com.bririvik.android.feature.home.fenmeMex.FenmeMexDialogFragment fragment);

    @Override
    public abstract void injectScanSuccessDialogFragment(com.bririvik.android.feature.home.scanSuccess.ScanSuccessDialogFragment fragment);

    @Override
    public abstract void injectLanguageSelectionFragment(com.bririvik.android.feature.languageSelection.LanguageSelectionFragment fragment);

    @Override
    public abstract void injectLoginPasswordFragment(com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment fragment);

    @Override
    public abstract void injectLoginWithEmailFragment(com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment fragment);

    @Override
    public abstract void injectVerifyMobileFragment(com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment fragment);

    @Override
    public abstract void injectDeleteAccountFragment(com.bririvik.android.feature.more.accountDeletion.DeleteAccountFragment fragment);

    @Override
    public abstract void injectLanguageSettingsFragment(com.bririvik.android.feature.more.languageSettings.LanguageSettingsFragment fragment);

    @Override
    public abstract void injectPointsTransactionHistoryFragment(com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryFragment fragment);

    @Override
    public abstract void injectPrivacyPolicyFragment(com.bririvik.android.feature.more.privacyPolicy.PrivacyPolicyFragment fragment);

    @Override
    public abstract void injectReferTncFragment(com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment fragment);

    @Override
    public abstract void injectOnboardingFragment(com.bririvik.android.feature.onboarding.OnboardingFragment fragment);

    @Override
    public abstract void injectRedeemFragment(com.bririvik.android.feature.redeem.RedeemFragment fragment);

    @Override
    public abstract void injectRegisterFragment(com.bririvik.android.feature.register.RegisterFragment fragment);

    @Override
    public abstract void injectSearchStationsFragment(com.bririvik.android.feature.stations.searchStations.SearchStationsFragment fragment);
}
