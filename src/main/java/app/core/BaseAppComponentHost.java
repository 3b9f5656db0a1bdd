/*
 * Declares the fragment-level component surface as one abstract type: the injector and callback
 * interfaces of each listed screen, Hilt's view model factory entry point and the
 * GeneratedComponent marker. It has no members of its own, so all behaviour comes from its
 * interfaces and from the generated class that extends it. A fragment reaches its injector by
 * casting its generated component to one of these interfaces. BaseViewModelFragment does this with
 * MoreFragmentInjector before calling injectMoreFragment.
 */
package app.core;

import app.more.jobs.MoreFragmentInjector;

import stations.StationsInjector;

import app.callbacks.ScratchCardDetailInjector;
import app.callbacks.ScratchCardTncInjector;
import app.callbacks.ScratchGameDialogCallback;

import app.home.actions.HomeFragmentCallback;

import app.login.ui.LoginWithICInjector;

import app.hilt.viewmodel.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

import app.allownotification.AllowNotificationFragmentInjector;
import app.fenmemex.FenmeMexFragmentInjector;
import scansuccess.ScanSuccessInjector;
import app.languageselection.di.LanguageSelectionComponent;
import app.login.navigation.LoginPasswordFragmentInjector;
import app.login.email.LoginWithEmailFragmentInjector;
import app.aldanex.LoginFragmentInjector;
import app.otp.OTPFragmentInjector;
import app.miles.dialog.HiltInjector;
import components.ComponentInjector;
import app.account.AccountSettingsInjector;
import passwordsettings.PasswordSettingsInjector;
import app.hilt.contactus.ContactUsInjector;
import app.base.ProfileFragmentCallback;
import faq.FaqFragmentInjector;
import app.ui.feedback.FeedbackInjector;
import filechooser.SheetInjector;
import app.language.LanguageSettingsFragmentInjector;
import livechat.LiveChatInjector;
import app.notifications.base.NotificationSettingsInjector;
import app.pointshistory.PointsTransactionHistoryFragmentInjector;
import app.more.privacy.PrivacyPolicyInjector;
import app.refer.ReferFragmentInjector;
import app.refer.tnc.ReferTncComponent;
import app.tnc.fragment.TncFragmentInjector;
import app.member.dialog.HiltFragmentInjector;
import app.notification.pending.NotificationFragmentInjector;
import app.notification.detail.NotificationDetailInjector;
import app.onboarding.OnboardingFragmentInjector;
import app.promos.PromosFragmentInjector;
import app.promos.detail.PromoDetailInjector;
import app.redeem4.RedeemFragmentInjector;
import app.merchandise.MerchandiseListInjector;
import voucher.detail.BottomSheetInjector;
import app.redeem2.RedeemSuccessInjector;
import app.redeem3.RedeemListInjector;
import app.register.RegisterInjector;
import feature.splash.async.SplashInjector;
import app.stations.SearchStationsFragmentInjector;
import app.stationdetail.StationDetailFragmentInjector;
import app.stations.filter.StationFilterInjector;

/**
 * Listing a screen's injector interface here is what lets that screen's fragment cast the shared
 * component to it. If an interface is removed, the cast compiles but fails at runtime with a
 * ClassCastException. Several interfaces share the simple name FragmentInjector, so they are
 * written with their full package names to keep them apart.
 */
public abstract class BaseAppComponentHost implements
    app.ui.advertisement.FragmentInjector,
    app.login.forgotpassword.ForgotPasswordInjector,
    AllowNotificationFragmentInjector, ScratchCardDetailInjector,
    ScratchCardTncInjector, ScratchGameDialogCallback, HomeFragmentCallback,
    FenmeMexFragmentInjector, ScanSuccessInjector, app.feature.selectprimarycard.FragmentInjector,
    LanguageSelectionComponent, lanlebex.support.LanleBexFragmentInjector,
    LoginPasswordFragmentInjector, LoginWithEmailFragmentInjector, LoginWithICInjector,
    LoginFragmentInjector, OTPFragmentInjector, HiltInjector, app.torlavan.FragmentInjector, app.signup.FragmentInjector, verifymobile.VerifyMobileInjector,
    MoreFragmentInjector, ComponentInjector, AccountSettingsInjector, PasswordSettingsInjector, ContactUsInjector,
    ProfileFragmentCallback, FaqFragmentInjector, FeedbackInjector, SheetInjector, LanguageSettingsFragmentInjector, LiveChatInjector, NotificationSettingsInjector, PointsTransactionHistoryFragmentInjector, PrivacyPolicyInjector, ReferFragmentInjector, ReferTncComponent, TncFragmentInjector, HiltFragmentInjector, NotificationFragmentInjector, NotificationDetailInjector, OnboardingFragmentInjector, PromosFragmentInjector, PromoDetailInjector, RedeemFragmentInjector, MerchandiseListInjector, app.voucher.FragmentInjector, BottomSheetInjector, voucher.history.MyVoucherHistoryInjector, app.redeem.FragmentInjector, app.rewards.ui.GetRewardBottomSheetInjector, RedeemSuccessInjector, RedeemListInjector, RegisterInjector, SplashInjector, StationsInjector, SearchStationsFragmentInjector, StationDetailFragmentInjector, StationFilterInjector, HiltViewModelFactory.ViewModelFactoryEntryPoint, GeneratedComponent {
}
