/*
 * Maps Android layout resource ids to binding objects for the data binding library, so that
 * inflating a tagged layout yields the binding class chosen for that layout. A static table turns
 * each known R.layout id into a small index from 1 to 81. getDataBinder looks the id up, checks
 * the root view's tag against the one expected "layout/<name>_0" string, and constructs the
 * matching binding. getLayoutId works the other way, from a tag back to a layout id, and
 * convertBrIdToString names binding variables by numeric id. Ids absent from the table yield null
 * or 0 here, and collectDependencies supplies two further mappers for the library to consult.
 */
package com.bririvik.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.measurement.a_2;

import app.databinding.AdBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.AuthOptionsBinding;
import app.databinding.BiometricSettingsBinding;
import app.databinding.BiometricsSettingsBinding;
import app.databinding.CardIdLoginBinding;
import app.databinding.CardNumberBinding;
import app.databinding.CardsBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.DeleteAccountBinding;
import app.databinding.EmailLoginBinding;
import app.databinding.FaceIdPromptBinding;
import app.databinding.FaqBindingImpl;
import app.databinding.FeedbackFormBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.FuelPriceCardBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeBinding2;
import app.databinding.IdentityLoginBinding;
import app.databinding.ImageSliderBinding;
import app.databinding.ItemIconNameBindingImpl;
import app.databinding.LanguageBinding;
import app.databinding.LanguageSelectionBinding;
import app.databinding.LocationPromptBinding;
import app.databinding.LoginCardBinding;
import app.databinding.LogoBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MoreMenuBinding;
import app.databinding.NearestStationBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.NotificationScreenBinding;
import app.databinding.OfferCardBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OtpBinding2;
import app.databinding.PasswordEntryBinding;
import app.databinding.PdfViewerBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.PhotoPickerBinding;
import app.databinding.PointsHistoryBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.PromoCardBinding;
import app.databinding.PromoItemBindingImpl;
import app.databinding.PromosBinding;
import app.databinding.PromotionDetailBinding;
import app.databinding.RedeemFragmentBindingImpl;
import app.databinding.RedeemItemBinding;
import app.databinding.RedeemItemBindingImpl;
import app.databinding.RedeemListBindingImpl;
import app.databinding.RedeemMerchandiseListBinding;
import app.databinding.ReferralBinding;
import app.databinding.RegistrationBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.ResetEmailSentBinding;
import app.databinding.RewardBinding;
import app.databinding.RewardDialogBinding;
import app.databinding.ScanMemberInfoBinding;
import app.databinding.ScratchCardBinding;
import app.databinding.SplashBinding;
import app.databinding.StationDetailBinding2;
import app.databinding.FacilityDetailBinding;
import app.databinding.StationItemBinding;
import app.databinding.StationSearchBinding;
import app.databinding.StationsBinding2;
import app.databinding.ToggleItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarLightBinding2;
import app.databinding.VoucherBinding;
import app.databinding.VoucherHistoryBindingImpl;
import app.databinding.VoucherItemBinding;
import app.databinding.VoucherRedeemedBinding;
import app.databinding.VoucherTabsBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding5;
import app.databinding.WelcomeDialogBinding;

import java.util.ArrayList;
import java.util.List;

import my.com.bririvik.app.R;

/**
 * Answers the lookups the data binding runtime makes by layout id, by tag and by variable id. All
 * of its state is the static table and the static name array, and instances hold no fields, so
 * every instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id this mapper knows to a dense index from 1 to 81. getDataBinder switches
   * on that index, and getLayoutId uses it only as a membership test. Index 0 is never stored,
   * because SparseIntArray.get returns 0 for a missing key, so a result above zero means the
   * layout belongs to this table. Adding a layout takes a new put with the next index plus a
   * matching switch case in getDataBinder.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 81 equals the number of put calls below, so the backing arrays are
    // sized once during class initialization and never need to grow.
    layoutIdToIndex = new SparseIntArray(81);
    // Indices start at 1 rather than 0 so that the default 0 from get stays reserved for unknown
    // ids. For example, R.layout.activity_main maps to 1, and case 1 below builds
    // MainActivityBinding for it.
    layoutIdToIndex.put(R.layout.activity_main, 1);
    layoutIdToIndex.put(R.layout.dialog_advertisement, 2);
    layoutIdToIndex.put(R.layout.dialog_new_member, 3);
    layoutIdToIndex.put(R.layout.dialog_bririvik, 4);
    layoutIdToIndex.put(R.layout.dialog_bririvik_miles_confirm, 5);
    layoutIdToIndex.put(R.layout.dialog_scan_my_code, 6);
    layoutIdToIndex.put(R.layout.dialog_scan_success, 7);
    layoutIdToIndex.put(R.layout.fragment_account_settings, 8);
    layoutIdToIndex.put(R.layout.fragment_allow_face_id, 9);
    layoutIdToIndex.put(R.layout.fragment_allow_location, 10);
    layoutIdToIndex.put(R.layout.fragment_allow_notification, 11);
    layoutIdToIndex.put(R.layout.fragment_contact_us, 12);
    layoutIdToIndex.put(R.layout.fragment_delete_account, 13);
    layoutIdToIndex.put(R.layout.fragment_edit_profile, 14);
    layoutIdToIndex.put(R.layout.fragment_faq, 15);
    layoutIdToIndex.put(R.layout.fragment_feedback, 16);
    layoutIdToIndex.put(R.layout.fragment_forgot_password, 17);
    layoutIdToIndex.put(R.layout.fragment_forgot_password_instruction, 18);
    layoutIdToIndex.put(R.layout.fragment_home, 19);
    layoutIdToIndex.put(R.layout.fragment_language_selection, 20);
    layoutIdToIndex.put(R.layout.fragment_language_settings, 21);
    layoutIdToIndex.put(R.layout.fragment_live_chat, 22);
    layoutIdToIndex.put(R.layout.fragment_login_password, 23);
    layoutIdToIndex.put(R.layout.fragment_login_with_email, 24);
    layoutIdToIndex.put(R.layout.fragment_login_with_ic, 25);
    layoutIdToIndex.put(R.layout.fragment_login_with_p_miles, 26);
    layoutIdToIndex.put(R.layout.fragment_merchandise_list, 27);
    layoutIdToIndex.put(R.layout.fragment_more, 28);
    layoutIdToIndex.put(R.layout.fragment_my_voucher_history, 29);
    layoutIdToIndex.put(R.layout.fragment_my_vouchers, 30);
    layoutIdToIndex.put(R.layout.fragment_notification, 31);
    layoutIdToIndex.put(R.layout.fragment_notification_detail, 32);
    layoutIdToIndex.put(R.layout.fragment_notification_settings, 33);
    layoutIdToIndex.put(R.layout.fragment_onboarding, 34);
    layoutIdToIndex.put(R.layout.fragment_otp, 35);
    layoutIdToIndex.put(R.layout.fragment_password_settings, 36);
    layoutIdToIndex.put(R.layout.fragment_points_transaction_history, 37);
    layoutIdToIndex.put(R.layout.fragment_pre_sign_up, 38);
    layoutIdToIndex.put(R.layout.fragment_privacy_policy, 39);
    layoutIdToIndex.put(R.layout.fragment_promo_detail, 40);
    layoutIdToIndex.put(R.layout.fragment_promos, 41);
    layoutIdToIndex.put(R.layout.fragment_redeem, 42);
    layoutIdToIndex.put(R.layout.fragment_redeem_detail, 43);
    layoutIdToIndex.put(R.layout.fragment_redeem_list, 44);
    layoutIdToIndex.put(R.layout.fragment_refer, 45);
    layoutIdToIndex.put(R.layout.fragment_refer_tnc, 46);
    layoutIdToIndex.put(R.layout.fragment_register, 47);
    layoutIdToIndex.put(R.layout.fragment_scratch_card_details, 48);
    layoutIdToIndex.put(R.layout.fragment_search_stations, 49);
    layoutIdToIndex.put(R.layout.fragment_select_primary_card, 50);
    layoutIdToIndex.put(R.layout.fragment_sign_up_choice, 51);
    layoutIdToIndex.put(R.layout.fragment_splash, 52);
    layoutIdToIndex.put(R.layout.fragment_station_detail, 53);
    layoutIdToIndex.put(R.layout.fragment_stations, 54);
    layoutIdToIndex.put(R.layout.fragment_tnc, 55);
    layoutIdToIndex.put(R.layout.fragment_verify_mobile, 56);
    // Indices from 57 onward fall in the second dispatch group, since (57 - 1) / 50 is 1; only
    // indices 1 through 50 land in the first.
    layoutIdToIndex.put(R.layout.item_facility, 57);
    layoutIdToIndex.put(R.layout.item_facility_filter, 58);
    layoutIdToIndex.put(R.layout.item_faq, 59);
    layoutIdToIndex.put(R.layout.item_fuel_image, 60);
    layoutIdToIndex.put(R.layout.item_fuel_price, 61);
    layoutIdToIndex.put(R.layout.item_fuel_station, 62);
    layoutIdToIndex.put(R.layout.item_member_card, 63);
    layoutIdToIndex.put(R.layout.item_notification, 64);
    layoutIdToIndex.put(R.layout.item_offer, 65);
    layoutIdToIndex.put(R.layout.item_points_history, 66);
    layoutIdToIndex.put(R.layout.item_product_filter, 67);
    layoutIdToIndex.put(R.layout.item_promo, 68);
    layoutIdToIndex.put(R.layout.item_redeem_grid, 69);
    layoutIdToIndex.put(R.layout.item_redeem_horizontal, 70);
    layoutIdToIndex.put(R.layout.item_voucher, 71);
    layoutIdToIndex.put(R.layout.layout_maintenance, 72);
    layoutIdToIndex.put(R.layout.layout_nearest_station, 73);
    layoutIdToIndex.put(R.layout.layout_scan_member_info, 74);
    layoutIdToIndex.put(R.layout.layout_toolbar, 75);
    layoutIdToIndex.put(R.layout.layout_toolbar_light, 76);
    layoutIdToIndex.put(R.layout.sheet_file_chooser, 77);
    layoutIdToIndex.put(R.layout.sheet_get_reward, 78);
    layoutIdToIndex.put(R.layout.sheet_my_voucher_detail, 79);
    layoutIdToIndex.put(R.layout.sheet_redeem_success, 80);
    // 81 is the highest index and matches the last case of the second switch. An index of 101 or
    // more would give (101 - 1) / 50 = 2, which neither switch handles, so it would reach the
    // final null return.
    layoutIdToIndex.put(R.layout.sheet_station_filter, 81);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not in the table. For a known layout it first requires a tag, then matches that tag against
   * the one string expected for that layout. A match constructs the binding from the given
   * component and view, and any other tag ends in an IllegalArgumentException. Each successful
   * call returns a newly constructed object.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table reads as 0 here, which skips everything below and goes straight
    // to the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only known layouts read the view's tag. A caller passing an untagged view for an unknown
    // layout therefore gets null, not an exception.
    if(localizedLayoutId > 0) {
      // The tag is fetched once and reused by every case below. It is typed as Object, so it need
      // not be a String.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to any case, so this fails
        // before a case is tried. Note that this is a plain RuntimeException, while a present but
        // wrong tag gets an IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_home has index 19, and (19 - 1) / 50 is 0, so this switch handles
      // it. Index 50 gives 49 / 50, which is still 0.
      if(group == 0) {
        // Every case either returns a binding or throws. Control therefore never falls out of this
        // switch for an index from 1 to 50, and the group 1 test below is not reached for those
        // indices.
        switch(localizedLayoutId) {
          // The string literal is the receiver of equals, so a non-String tag, or a String for
          // another layout, simply fails the test instead of throwing a ClassCastException. Only
          // the variant ending in _0 is accepted.
          case  1:
            if ("layout/activity_main_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            // Throwing here rather than returning null stops a view from one layout being bound
            // with another layout's class when the id and the tag disagree.
            throw new IllegalArgumentException(a_2.b("The tag for activity_main is invalid. Received: ", tag));
          case  2:
            if ("layout/dialog_advertisement_0".equals(tag)) {
              return new AdBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for dialog_advertisement is invalid. Received: ", tag));
          case  3:
            // The class constructed is fixed by this case, not by any naming rule: the entry for
            // dialog_new_member yields WelcomeDialogBinding.
            if ("layout/dialog_new_member_0".equals(tag)) {
              return new WelcomeDialogBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for dialog_new_member is invalid. Received: ", tag));
          case  4:
            if ("layout/dialog_bririvik_0".equals(tag)) {
              return new AlertDialogBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for dialog_bririvik is invalid. Received: ", tag));
          case  5:
            if ("layout/dialog_bririvik_miles_confirm_0".equals(tag)) {
              return new ConfirmDialogBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for dialog_bririvik_miles_confirm is invalid. Received: ", tag));
          case  6:
            if ("layout/dialog_scan_my_code_0".equals(tag)) {
              return new ScanMemberInfoBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for dialog_scan_my_code is invalid. Received: ", tag));
          case  7:
            if ("layout/dialog_scan_success_0".equals(tag)) {
              return new RewardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for dialog_scan_success is invalid. Received: ", tag));
          case  8:
            if ("layout/fragment_account_settings_0".equals(tag)) {
              return new BiometricSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_account_settings is invalid. Received: ", tag));
          case  9:
            if ("layout/fragment_allow_face_id_0".equals(tag)) {
              return new FaceIdPromptBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_allow_face_id is invalid. Received: ", tag));
          case  10:
            if ("layout/fragment_allow_location_0".equals(tag)) {
              return new PermissionDialogBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_allow_location is invalid. Received: ", tag));
          case  11:
            if ("layout/fragment_allow_notification_0".equals(tag)) {
              return new LocationPromptBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_allow_notification is invalid. Received: ", tag));
          case  12:
            if ("layout/fragment_contact_us_0".equals(tag)) {
              return new HomeBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_contact_us is invalid. Received: ", tag));
          case  13:
            if ("layout/fragment_delete_account_0".equals(tag)) {
              return new DeleteAccountBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_delete_account is invalid. Received: ", tag));
          case  14:
            if ("layout/fragment_edit_profile_0".equals(tag)) {
              return new ProfileFormBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_edit_profile is invalid. Received: ", tag));
          case  15:
            if ("layout/fragment_faq_0".equals(tag)) {
              return new FaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_faq is invalid. Received: ", tag));
          case  16:
            if ("layout/fragment_feedback_0".equals(tag)) {
              return new FeedbackFormBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_feedback is invalid. Received: ", tag));
          case  17:
            if ("layout/fragment_forgot_password_0".equals(tag)) {
              return new ForgotPasswordBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_forgot_password is invalid. Received: ", tag));
          case  18:
            if ("layout/fragment_forgot_password_instruction_0".equals(tag)) {
              return new ResetEmailSentBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_forgot_password_instruction is invalid. Received: ", tag));
          case  19:
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_home is invalid. Received: ", tag));
          case  20:
            if ("layout/fragment_language_selection_0".equals(tag)) {
              return new LanguageSelectionBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_language_selection is invalid. Received: ", tag));
          case  21:
            if ("layout/fragment_language_settings_0".equals(tag)) {
              return new LanguageBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_language_settings is invalid. Received: ", tag));
          case  22:
            if ("layout/fragment_live_chat_0".equals(tag)) {
              return new WebViewBinding3(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_live_chat is invalid. Received: ", tag));
          case  23:
            if ("layout/fragment_login_password_0".equals(tag)) {
              return new PasswordEntryBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_login_password is invalid. Received: ", tag));
          case  24:
            if ("layout/fragment_login_with_email_0".equals(tag)) {
              return new EmailLoginBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_login_with_email is invalid. Received: ", tag));
          case  25:
            if ("layout/fragment_login_with_ic_0".equals(tag)) {
              return new IdentityLoginBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_login_with_ic is invalid. Received: ", tag));
          case  26:
            if ("layout/fragment_login_with_p_miles_0".equals(tag)) {
              return new LoginCardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_login_with_p_miles is invalid. Received: ", tag));
          case  27:
            if ("layout/fragment_merchandise_list_0".equals(tag)) {
              return new RedeemMerchandiseListBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_merchandise_list is invalid. Received: ", tag));
          case  28:
            if ("layout/fragment_more_0".equals(tag)) {
              return new MoreMenuBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_more is invalid. Received: ", tag));
          case  29:
            if ("layout/fragment_my_voucher_history_0".equals(tag)) {
              return new VoucherHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_my_voucher_history is invalid. Received: ", tag));
          case  30:
            if ("layout/fragment_my_vouchers_0".equals(tag)) {
              return new VoucherTabsBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_my_vouchers is invalid. Received: ", tag));
          case  31:
            if ("layout/fragment_notification_0".equals(tag)) {
              return new NotificationScreenBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_notification is invalid. Received: ", tag));
          case  32:
            if ("layout/fragment_notification_detail_0".equals(tag)) {
              return new PromotionDetailBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_notification_detail is invalid. Received: ", tag));
          case  33:
            if ("layout/fragment_notification_settings_0".equals(tag)) {
              return new BiometricsSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_notification_settings is invalid. Received: ", tag));
          case  34:
            if ("layout/fragment_onboarding_0".equals(tag)) {
              return new OnboardingBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_onboarding is invalid. Received: ", tag));
          case  35:
            if ("layout/fragment_otp_0".equals(tag)) {
              return new OtpBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_otp is invalid. Received: ", tag));
          case  36:
            if ("layout/fragment_password_settings_0".equals(tag)) {
              return new ChangePasswordBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_password_settings is invalid. Received: ", tag));
          case  37:
            if ("layout/fragment_points_transaction_history_0".equals(tag)) {
              return new PointsHistoryBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_points_transaction_history is invalid. Received: ", tag));
          case  38:
            if ("layout/fragment_pre_sign_up_0".equals(tag)) {
              return new CardIdLoginBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_pre_sign_up is invalid. Received: ", tag));
          case  39:
            if ("layout/fragment_privacy_policy_0".equals(tag)) {
              return new WebViewBinding5(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_privacy_policy is invalid. Received: ", tag));
          case  40:
            if ("layout/fragment_promo_detail_0".equals(tag)) {
              return new ImageSliderBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_promo_detail is invalid. Received: ", tag));
          case  41:
            if ("layout/fragment_promos_0".equals(tag)) {
              return new PromosBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_promos is invalid. Received: ", tag));
          case  42:
            if ("layout/fragment_redeem_0".equals(tag)) {
              return new RedeemFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_redeem is invalid. Received: ", tag));
          case  43:
            if ("layout/fragment_redeem_detail_0".equals(tag)) {
              return new PromoCardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_redeem_detail is invalid. Received: ", tag));
          case  44:
            if ("layout/fragment_redeem_list_0".equals(tag)) {
              return new RedeemListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_redeem_list is invalid. Received: ", tag));
          case  45:
            if ("layout/fragment_refer_0".equals(tag)) {
              return new ReferralBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_refer is invalid. Received: ", tag));
          case  46:
            if ("layout/fragment_refer_tnc_0".equals(tag)) {
              return new PdfViewerBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_refer_tnc is invalid. Received: ", tag));
          case  47:
            if ("layout/fragment_register_0".equals(tag)) {
              return new RegistrationBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_register is invalid. Received: ", tag));
          case  48:
            if ("layout/fragment_scratch_card_details_0".equals(tag)) {
              return new ScratchCardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_scratch_card_details is invalid. Received: ", tag));
          case  49:
            if ("layout/fragment_search_stations_0".equals(tag)) {
              return new StationSearchBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_search_stations is invalid. Received: ", tag));
          // Index 50 is the last one in the first group, since (50 - 1) / 50 is 0. The next index,
          // 51, moves to the second switch.
          case  50:
            if ("layout/fragment_select_primary_card_0".equals(tag)) {
              return new CardsBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_select_primary_card is invalid. Received: ", tag));
        }
      }
      // Reached only for indices from 51 to 81, because every index in the first group has already
      // returned or thrown. For fragment_sign_up_choice, (51 - 1) / 50 is exactly 1.
      if(group == 1) {
        // As in the first switch, each case returns or throws, so no case falls through to the one
        // after it.
        switch(localizedLayoutId) {
          case  51:
            if ("layout/fragment_sign_up_choice_0".equals(tag)) {
              return new AuthOptionsBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_sign_up_choice is invalid. Received: ", tag));
          case  52:
            if ("layout/fragment_splash_0".equals(tag)) {
              return new LogoBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_splash is invalid. Received: ", tag));
          case  53:
            if ("layout/fragment_station_detail_0".equals(tag)) {
              return new StationDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_station_detail is invalid. Received: ", tag));
          case  54:
            if ("layout/fragment_stations_0".equals(tag)) {
              return new StationsBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_stations is invalid. Received: ", tag));
          case  55:
            if ("layout/fragment_tnc_0".equals(tag)) {
              return new WebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_tnc is invalid. Received: ", tag));
          case  56:
            if ("layout/fragment_verify_mobile_0".equals(tag)) {
              return new RegistrationFormBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for fragment_verify_mobile is invalid. Received: ", tag));
          case  57:
            if ("layout/item_facility_0".equals(tag)) {
              return new ItemIconNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_facility is invalid. Received: ", tag));
          case  58:
            if ("layout/item_facility_filter_0".equals(tag)) {
              return new CheckBoxBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_facility_filter is invalid. Received: ", tag));
          case  59:
            if ("layout/item_faq_0".equals(tag)) {
              return new ToggleItemBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_faq is invalid. Received: ", tag));
          case  60:
            if ("layout/item_fuel_image_0".equals(tag)) {
              return new SplashBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_fuel_image is invalid. Received: ", tag));
          case  61:
            if ("layout/item_fuel_price_0".equals(tag)) {
              return new FuelPriceCardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_fuel_price is invalid. Received: ", tag));
          case  62:
            if ("layout/item_fuel_station_0".equals(tag)) {
              return new StationItemBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_fuel_station is invalid. Received: ", tag));
          case  63:
            if ("layout/item_member_card_0".equals(tag)) {
              return new CardNumberBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_member_card is invalid. Received: ", tag));
          case  64:
            if ("layout/item_notification_0".equals(tag)) {
              return new NotificationItemBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_notification is invalid. Received: ", tag));
          case  65:
            if ("layout/item_offer_0".equals(tag)) {
              return new OfferCardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_offer is invalid. Received: ", tag));
          case  66:
            if ("layout/item_points_history_0".equals(tag)) {
              return new NotificationItemBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_points_history is invalid. Received: ", tag));
          case  67:
            if ("layout/item_product_filter_0".equals(tag)) {
              return new ProductItemBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_product_filter is invalid. Received: ", tag));
          case  68:
            if ("layout/item_promo_0".equals(tag)) {
              return new PromoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_promo is invalid. Received: ", tag));
          case  69:
            if ("layout/item_redeem_grid_0".equals(tag)) {
              return new RedeemItemBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_redeem_grid is invalid. Received: ", tag));
          case  70:
            if ("layout/item_redeem_horizontal_0".equals(tag)) {
              return new RedeemItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_redeem_horizontal is invalid. Received: ", tag));
          case  71:
            if ("layout/item_voucher_0".equals(tag)) {
              return new VoucherItemBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for item_voucher is invalid. Received: ", tag));
          case  72:
            if ("layout/layout_maintenance_0".equals(tag)) {
              return new MaintenanceBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for layout_maintenance is invalid. Received: ", tag));
          case  73:
            if ("layout/layout_nearest_station_0".equals(tag)) {
              return new NearestStationBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for layout_nearest_station is invalid. Received: ", tag));
          case  74:
            if ("layout/layout_scan_member_info_0".equals(tag)) {
              return new ProfileDetailsBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for layout_scan_member_info is invalid. Received: ", tag));
          case  75:
            if ("layout/layout_toolbar_0".equals(tag)) {
              return new ToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for layout_toolbar is invalid. Received: ", tag));
          case  76:
            if ("layout/layout_toolbar_light_0".equals(tag)) {
              return new ToolbarLightBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for layout_toolbar_light is invalid. Received: ", tag));
          case  77:
            if ("layout/sheet_file_chooser_0".equals(tag)) {
              return new PhotoPickerBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for sheet_file_chooser is invalid. Received: ", tag));
          case  78:
            if ("layout/sheet_get_reward_0".equals(tag)) {
              return new RewardDialogBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for sheet_get_reward is invalid. Received: ", tag));
          case  79:
            if ("layout/sheet_my_voucher_detail_0".equals(tag)) {
              return new VoucherBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for sheet_my_voucher_detail is invalid. Received: ", tag));
          case  80:
            if ("layout/sheet_redeem_success_0".equals(tag)) {
              return new VoucherRedeemedBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for sheet_redeem_success is invalid. Received: ", tag));
          // Index 81, the last entry in the table, closes the range this switch covers. Any higher
          // index would drop out of the switch to the null return.
          case  81:
            if ("layout/sheet_station_filter_0".equals(tag)) {
              return new FacilityDetailBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.b("The tag for sheet_station_filter is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id not in the table, because one
    // of the two switches handles every index from 1 to 81. A null here means only that this table
    // has no entry for the id.
    return null;
  }

  /**
   * Handles a layout whose root is supplied as several views instead of one. The array must be
   * non-null, since its length is read first, and only the first view's tag is ever inspected.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so the views[0] access below is never out of
    // range.
    if(views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload. An unknown id skips the tag check entirely.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the later elements of the array are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the tag check returns null, including known layouts. No case builds a
    // binding from a view array, so a root supplied as several views gets no binding from this
    // mapper; the method's only effect is the exception for an untagged first view.
    return null;
  }

  /**
   * Converts a root view tag back to an R.layout id, or returns 0 for anything that is not a known
   * layout's _0 tag. It resolves the layout name by reflection on R.layout rather than from a list
   * of strings. It then filters the result through layoutIdToIndex, so the only ids it returns are
   * ones getDataBinder can build.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; only layouts in the table above count, any other tag gives 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // Null is tested first so that startsWith is never called on null. A tag such as
      // "layout/fragment_home_1" fails the suffix test and gets 0 here.
      return 0;
    }
    // A reflective lookup that finds nothing gives 0, the same result as a malformed tag, so
    // callers see one value for both kinds of miss.
    try {
      // Worked example: "layout/fragment_home_0" has length 22, so substring(7, 20) drops the
      // 7-character prefix and the 2-character suffix, leaving "fragment_home". getInt(null) then
      // reads that static field without an instance. Because "layout/" ends in '/' and the suffix
      // begins with '_', the two can never overlap, so the end index is never below the start
      // index.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field can exist in R.layout without being in this table, and its id is reported as 0
      // here. fragment_home's id, which maps to index 19, is returned unchanged.
      return layoutIdToIndex.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException exception) {
      // A name with no matching field in R.layout raises NoSuchFieldException, which lands here
      // along with the other reflective failures, and the tag is reported as unknown.
      return 0;
    }
  }

  // The layout variables' names by their BR ids.
  private static final String[] brKeys = {"_all", "tertiaryText", "label", "secondaryText", "primaryText", "localization", "viewModel"};

  /**
   * Gives the variable name for a BR id by using the id directly as an index into brKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id, or any id of 7 or more, returns null instead of
    // throwing. For example, id 6 yields "viewModel" and id 0 yields "_all".
    return localId >= 0 && localId < brKeys.length ? brKeys[localId] : null;
  }

  /**
   * Lists further mappers whose layouts and variables lie outside this class's own tables, for the
   * data binding library to consult alongside this one. Each call builds a new list holding new
   * mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    // The androidx base adapters mapper comes first in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Supplies the mapper for bindings generated in the com.bririvik.common package. Layouts it
    // covers are not in this table, so lookups here for those ids return null and are left to it.
    result.add(new com.bririvik.common.DataBinderMapperImpl());
    // The caller receives the list itself, and this class keeps no reference to it, so changes the
    // caller makes touch no state here.
    return result;
  }
}
