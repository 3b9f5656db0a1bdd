/*
 * Applies one emitted value to one of many fragment screens, with a type code fixed at
 * construction choosing which. onChanged switches on that code, casts the held fragment and the
 * emitted value to the pair that case expects, and writes into the fragment's binding, adapters or
 * navigation. The code and the fragment must be given as a matching pair, since a mismatch fails
 * with a ClassCastException on the first emission. Codes 0 to 18 each have their own case, and any
 * other code falls to the default. No state is kept between calls beyond the two fields.
 */
package lanlebex.support;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickActionListener;
import app.redeem3.VouchersUpdateJob;
import app.ui.advertisement.ClickListener;
import app.ui.widgets.ConfigurableSpacingDecoration;

import com.bririvik.android.feature.lanleBex.LanleBexFragment;
import com.bririvik.android.feature.game.ScratchGameDialogFragment;
import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordFragment;
import com.bririvik.android.feature.login.otp.OTPFragment;
import com.bririvik.android.feature.login.otp.OTPViewModel;
import com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment;
import com.bririvik.android.feature.more.MoreFragment;
import com.bririvik.android.feature.more.accountDeletion.DeleteAccountFragment;
import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;
import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment;
import com.bririvik.android.feature.more.contactUs.ContactUsFragment;
import com.bririvik.android.feature.more.feedback.FeedbackFragment;
import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryFragment;
import com.bririvik.android.feature.redeem.myVouchers.MyVouchersFragment;
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment;
import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;
import com.bririvik.android.feature.stations.StationsFragment;
import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;
import com.bririvik.data.helper.OTPVerificationType;
import com.bririvik.domain.models.game.ScratchResult;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.StationDetail;

import app.databinding.DeleteAccountBinding;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.math.MathKt;

import faq.FaqFacilityAdapter;

import kotlin.reflect.KProperty;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import logging.Logger;

import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewModelFragment;

import app.voucher.TabPagerAdapter;

import androidx.navigation.ActionOnlyNavDirections;

import java.text.DecimalFormat;
import java.util.List;

import my.com.bririvik.app.R;

public final class ErrorMessageObserver implements Observer {
    public final Fragment fragment;
    /**
     * Fixed per instance; it selects the case in onChanged and so also which fragment class and
     * value type the casts expect.
     */
    public final int type;

    /**
     * The caller must pair i with a fragment of the class that case casts to, for example 2 with a
     * HomeFragment or 18 with a StationDetailFragment.
     */
    public ErrorMessageObserver(Fragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                LanleBexFragment fragment = (LanleBexFragment) this.fragment;
                Localization localization = (Localization) obj;
                // Fails fast if the held fragment is null, before any binding is touched; every
                // case starts with this same check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Case 0 only passes the new localization to the binding and sets no views
                // directly.
                fragment.getBinding().setLocalization(localization);
                break;
            }
            case 1: {
                ScratchGameDialogFragment fragment = (ScratchGameDialogFragment) this.fragment;
                ScratchResult result = (ScratchResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null result leaves every view untouched; otherwise the blurred placeholder is
                // hidden first, whichever result arrived.
                if (result != null) {

                    View placeholder = fragment.getBinding().ivBlurredPlaceholder;
                    Intrinsics.checkNotNullExpressionValue(placeholder, "binding.ivBlurredPlaceholder");
                    // 8 and 0 are View.GONE and View.VISIBLE, so each branch below shows one of
                    // the no-reward and reward layouts and hides the other.
                    placeholder.setVisibility(8);
                    // A result that is neither NoReward nor Rewarded leaves both layouts as they
                    // were, with only the placeholder hidden.
                    if (result instanceof ScratchResult.NoReward) {
                        View noRewardLayout = fragment.getBinding().layoutNoReward;
                        Intrinsics.checkNotNullExpressionValue(noRewardLayout, "binding.layoutNoReward");
                        noRewardLayout.setVisibility(0);
                        View rewardLayout = fragment.getBinding().layoutReward;
                        Intrinsics.checkNotNullExpressionValue(rewardLayout, "binding.layoutReward");
                        rewardLayout.setVisibility(8);
                        // The no-prize text comes from the view model's localization, not from the
                        // emitted result.
                        fragment.getBinding().noPrizeText.setText(fragment.getViewModel().getLocalization().getLblNoPrize());
                    } else if (result instanceof ScratchResult.Rewarded) {
                        View noRewardLayout = fragment.getBinding().layoutNoReward;
                        Intrinsics.checkNotNullExpressionValue(noRewardLayout, "binding.layoutNoReward");
                        noRewardLayout.setVisibility(8);
                        View rewardLayout = fragment.getBinding().layoutReward;
                        Intrinsics.checkNotNullExpressionValue(rewardLayout, "binding.layoutReward");
                        rewardLayout.setVisibility(0);
                        // Points get a plus sign in front, so 50 awarded shows as "+50".
                        String points = "+" + ((ScratchResult.Rewarded) result).getGameResult().getPointsAwarded();
                        fragment.getBinding().pointsText.setText(points);
                        fragment.getBinding().pointsTitleText.setText(fragment.getViewModel().getLocalization().getLblPointsEarnedTitle());
                        // The value equivalent is formatted with exactly two decimals, 1.5
                        // becoming "1.50" and 2 becoming "2.00", then filled into the localized
                        // worth template.
                        fragment.getBinding().worthText.setText(Localization.Companion.getTemplatedString(fragment.getViewModel().getLocalization().getLblWorthOfDuitMinyak(), new DecimalFormat("0.00").format(((ScratchResult.Rewarded) result).getGameResult().getValueEquivalent())));
                    }
                }
                break;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) this.fragment;
                Integer count = (Integer) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImageView notificationIcon = fragment.getBinding().ivNotification;
                Context context = fragment.requireContext();
                // A null count fails this check; a count above zero picks the new-notification
                // icon, while zero or less picks the plain one.
                Intrinsics.checkNotNullExpressionValue(count, "it");
                notificationIcon.setImageDrawable(ContextCompat.getDrawable(context, (count.intValue() > 0) ? R.drawable.ic_notification_new : R.drawable.ic_notification));
                break;
            }
            case 3: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().setLocalization(localization);
                // Besides binding the localization, the toolbar title is set directly from the
                // forgot-password label.
                fragment.getBinding().includedLayout.tvToolbarTitle.setText(localization.getLblForgotPassword());
                break;
            }
            case 4: {
                OTPFragment fragment = (OTPFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().setLocalization(localization);
                // An account-deletion verification shows the literal "Delete Account?" title; any
                // other verification type shows the localized verify-account label.
                fragment.getBinding().includedToolbarLight.tvToolbarTitle.setText((Intrinsics.areEqual(((OTPViewModel) fragment.getViewModel()).verificationType, OTPVerificationType.AccountDeletion.INSTANCE)) ? "Delete Account?" : localization.getLblVerifyYourAccount());
                break;
            }
            case 5: {
                VerifyMobileFragment fragment = (VerifyMobileFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().setLocalization(localization);
                // Case 5 titles the login view from the sign-up/login label after binding.
                fragment.getBinding().loginView.title.setText(localization.getLblSignUpLogin());
                break;
            }
            // Same logic as case 2, applied to this fragment's notification icon.
            case 6: {
                MoreFragment fragment = (MoreFragment) this.fragment;
                Integer count = (Integer) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImageView notificationIcon = fragment.getBinding().ivNotification;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(count, "it");
                notificationIcon.setImageDrawable(ContextCompat.getDrawable(context, (count.intValue() > 0) ? R.drawable.ic_notification_new : R.drawable.ic_notification));
                break;
            }
            case 7: {
                DeleteAccountFragment fragment = (DeleteAccountFragment) this.fragment;
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DeleteAccountBinding binding = fragment.getBinding();
                // The emitted Boolean becomes the button's enabled state directly; a null emission
                // fails this check instead of disabling the button.
                Intrinsics.checkNotNullExpressionValue(enabled, "it");
                boolean booleanValue = enabled;
                binding.button.setEnabled(booleanValue);
                break;
            }
            // Cases 8, 9 and 11 share one pattern: set the toolbar title from a single label, then
            // bind the full localization.
            case 8: {
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().toolbar.tvToolbarTitle.setText(localization.getLblMoreAccountSettings());
                fragment.getBinding().setLocalization(localization);
                break;
            }
            case 9: {
                PasswordSettingsFragment fragment = (PasswordSettingsFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().toolbar.tvToolbarTitle.setText(localization.getLblPasswordSetting());
                fragment.getBinding().setLocalization(localization);
                break;
            }
            case 10: {
                ContactUsFragment fragment = (ContactUsFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().setLocalization(localization);
                fragment.getBinding().includedToolbar.tvToolbarTitle.setText(localization.getLblMoreContactUs());
                TextView careView = fragment.getBinding().tvBririvikCareDesc;
                Localization.Companion companion = Localization.Companion;
                String careDescription = localization.getLblBririvikCareDesc();
                String careEmail = fragment.getViewModel().getContactInfo().getCareEmail();
                // The care description template is filled with the care email taken from the view
                // model's contact info, not from the localization.
                careView.setText(companion.getTemplatedString(careDescription, careEmail));
                // The miles template takes two values in order, fax then email, so its
                // placeholders are filled in that order.
                fragment.getBinding().tvBririvikMilesDesc.setText(companion.getTemplatedString(localization.getLblBririvikMilesDesc(), fragment.getViewModel().getContactInfo().getMilesFax(), fragment.getViewModel().getContactInfo().getMilesEmail()));
                break;
            }
            case 11: {
                FeedbackFragment fragment = (FeedbackFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().toolbarBinding.title.setText(localization.getLblMoreFeedback());
                fragment.getBinding().setLocalization(localization);
                break;
            }
            case 12: {
                PointsTransactionHistoryFragment fragment = (PointsTransactionHistoryFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().setLocalization(localization);
                // Case 12 binds first, then titles the scroll view's header from the
                // transaction-history label.
                fragment.getBinding().scrollView.title.setText(localization.getLblMorePointsTransactionHistory());
                break;
            }
            case 13: {
                MyVouchersFragment fragment = (MyVouchersFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().includedToolbar.tvToolbarTitle.setText(localization.getLblMyVouchers());
                TabPagerAdapter pagerAdapter = fragment.pagerAdapter;
                // pagerAdapter must be assigned before the first emission; if not, the Kotlin
                // uninitialized-property error is thrown here.
                if (pagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                }
                // The tab titles are replaced by a two-item list, active first and past second.
                pagerAdapter.items = java.util.Arrays.asList(new String[]{localization.getBtnActive(), localization.getBtnPast()});
                // notify the adapter's observers of the new titles
                pagerAdapter.notifyDataSetChanged();
                break;
            }
            case 14: {
                RedeemDetailFragment fragment = (RedeemDetailFragment) this.fragment;
                Boolean result = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null does nothing. Otherwise the back stack is popped once; TRUE then pops once
                // more, while FALSE follows the redeem-detail-to-vouchers action through
                // AppUtils.navigate.
                if (result != null) {
                    boolean value = result.booleanValue();
                    NavHostFragment.findNavController(fragment).popBackStack();
                    if (Intrinsics.areEqual(result, Boolean.TRUE)) {
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        AppUtils.navigate(fragment, new ActionOnlyNavDirections(R.id.action_redeemDetailFragment_to_myVouchersFragment));
                    }
                }
                break;
            }
            case 15: {
                RedeemListFragment fragment = (RedeemListFragment) this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reading the view lifecycle owner needs the fragment's view to exist when the
                // list arrives, as getViewLifecycleOwner throws otherwise.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The list goes to a VouchersUpdateJob launched with default start in the view
                // lifecycle's scope, so the job is cancelled when the fragment's view is
                // destroyed, not only when the fragment is.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VouchersUpdateJob(fragment, list, null));
                break;
            }
            case 16: {
                StationsFragment fragment = (StationsFragment) this.fragment;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Like case 0, case 16 only passes the localization to the binding.
                fragment.getBinding().setLocalization(localization);
                break;
            }
            case 17: {
                SearchStationsFragment fragment = (SearchStationsFragment) this.fragment;
                List stations = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseListAdapter adapter = fragment.adapter;
                // adapter must be set before any stations are emitted; otherwise the
                // uninitialized-property error is thrown.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                // Items are replaced before scrolling, so position 0 is the first station of the
                // new list.
                adapter.updateItems(stations);
                // back to the top of the list
                fragment.getBinding().rvStations.scrollToPosition(0);
                break;
            }
            case 18: {
                StationDetailFragment fragment = (StationDetailFragment) this.fragment;
                StationDetail detail = (StationDetail) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Name, address and, further down, opening hours are set from the detail
                // unconditionally.
                fragment.getBinding().tvName.setText(detail.getName());
                fragment.getBinding().tvAddress.setText(detail.getAddress());
                View contactLayout = fragment.getBinding().rlContact;
                Intrinsics.checkNotNullExpressionValue(contactLayout, "binding.rlContact");
                // The contact row is shown only when the detail has a contact, and its text and
                // tap listener are set only in that case.
                contactLayout.setVisibility(((detail.getContact() != null) ? 0 : 8));
                String contact = detail.getContact();
                if (contact != null) {
                    fragment.getBinding().tvContact.setText(contact);
                    // The contact button's listener is built with code 5, the fragment and this
                    // contact string.
                    fragment.getBinding().btnContact.setOnClickListener(new ClickListener(5, fragment, contact));
                }
                // The distance needs all three values, the view model's distance string and both
                // coordinates; missing any one hides the distance view.
                if (fragment.getViewModel().distance == null || detail.getLatitude() == null || detail.getLongitude() == null) {
                    View distanceView = (View) fragment.getBinding().tvDistance;
                    Intrinsics.checkNotNullExpressionValue(distanceView, "binding.tvDistance");
                    distanceView.setVisibility(8);
                } else {
                    TextView distanceView = fragment.getBinding().tvDistance;
                    Localization.Companion companion = Localization.Companion;
                    String lblDistance = fragment.getViewModel().getLocalization().getLblDistance();
                    String distance = fragment.getViewModel().distance;
                    Intrinsics.checkNotNull(distance);
                    // The distance string is parsed as a float and rounded to the nearest whole
                    // number with ties going up, so "3.6" shows 4 and "2.5" shows 3; text that is
                    // not a number throws NumberFormatException.
                    distanceView.setText(companion.getTemplatedString(lblDistance, String.valueOf(MathKt.roundToInt(Float.parseFloat(distance)))));
                    // The tap listener on the distance is built with code 7, the fragment and the
                    // full detail.
                    fragment.getBinding().tvDistance.setOnClickListener(new ClickActionListener(7, fragment, detail));
                }
                fragment.getBinding().tvOpeningHours.setText(detail.getOpeningHours());
                // The map marker depends only on both coordinates being present, not on whether a
                // distance was shown.
                if (detail.getLatitude() != null && detail.getLongitude() != null) {
                    Logger.log("Showing marker for " + detail);
                    Double latitude = detail.getLatitude();
                    Intrinsics.checkNotNull(latitude);
                    double latitudeValue = latitude;
                    Double longitude = detail.getLongitude();
                    Intrinsics.checkNotNull(longitude);
                    fragment.showMarker(latitudeValue, longitude);
                }
                // Each emission builds a fresh facility adapter and stores it on the fragment
                // before the list is configured.
                fragment.facilityListAdapter = new FaqFacilityAdapter(1);
                RecyclerView facilityList = fragment.getBinding().facilityList;
                fragment.requireContext();
                // The facility list gets a LinearLayoutManager, which lays rows out vertically by
                // default.
                facilityList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                RecyclerView decoratedList = fragment.getBinding().facilityList;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // add spacing between the facility rows
                decoratedList.addItemDecoration(new ConfigurableSpacingDecoration(context, R.dimen.margin_16, R.dimen.margin_0, R.dimen.margin_0));
                RecyclerView adaptedList = fragment.getBinding().facilityList;
                FaqFacilityAdapter facilityAdapter = fragment.facilityListAdapter;
                // The field was assigned a few lines above, so on this path these uninitialized
                // checks do not trip.
                if (facilityAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("facilityListAdapter");
                }
                adaptedList.setAdapter(facilityAdapter);
                BaseListAdapter listAdapter = fragment.facilityListAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("facilityListAdapter");
                }
                // The detail's facilities fill the adapter last, after the layout manager, spacing
                // and adapter are attached.
                listAdapter.updateItems(detail.getFacilities());
                break;
            }
            // Any type outside 0 to 18 lands here; it needs a BaseViewModelFragment and a non-null
            // Boolean, since unboxing a null Boolean throws.
            default: {
                BaseViewModelFragment fragment = (BaseViewModelFragment) this.fragment;
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                boolean enabled = value.booleanValue();
                break;
            }
        }
    }
}
