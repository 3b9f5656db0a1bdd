/*
 * One Observer class whose constructor index selects both the type the stored target is cast to
 * and what is done with each emitted value. Indices 0 to 11 cover home fuel prices, the OTP resend
 * countdown, localized labels on several settings and redeem screens, the redeem voucher preview,
 * a vouchers adapter, redeem completion and station filters. Any other index treats the target as
 * a StationFilterSheet. A target or value of the wrong type for its index fails with
 * ClassCastException on the first emission.
 */
package app.home.actions;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.android.feature.login.otp.OTPFragment;
import com.bririvik.android.feature.more.accountDeletion.DeleteAccountFragment;
import com.bririvik.android.feature.more.faq.FaqFragment;
import com.bririvik.android.feature.more.languageSettings.LanguageSettingsFragment;
import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment;
import com.bririvik.android.feature.more.refer.ReferFragment;
import com.bririvik.android.feature.redeem.RedeemFragment;
import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment;
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailViewModel;
import com.bririvik.android.feature.stations.StationsFragment;
import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet;
import com.bririvik.domain.models.FuelPriceData;
import com.bririvik.domain.models.localization.AppLanguage;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.Voucher;
import com.bririvik.domain.models.voucher.VoucherCategory;
import com.bririvik.domain.models.voucher.VoucherExpiry;
import com.bririvik.domain.models.voucher.VoucherList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.databinding.RecyclerListBaseBinding;

import app.errors.FragmentClickListener;

import app.redeem.RedeemJob;

import app.otp.SessionState;

import kotlin.text.StringsKt;

import app.voucher.VouchersAdapter;

import app.ui.base.BaseListAdapter;

import app.datetime.DateUtils;

import androidx.navigation.fragment.NavHostFragment;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class LiveDataObserver implements Observer {
    /**
     * Selects the branch taken in onChanged and stays fixed for the observer's lifetime.
     */
    public final int index;
    /**
     * Held as Object and cast per branch, so the caller must pair each index with the matching
     * fragment, sheet or adapter.
     */
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The lateinit guards below throw UninitializedPropertyAccessException while a fragment's
        // adapter, formatter or binding is still unset, so observation must start only after those
        // are assigned.
        switch (this.index) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                FuelPriceData data = (FuelPriceData) obj;
                // Stops the pull-to-refresh spinner as soon as data arrives, before the list and
                // dates are updated.
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                BaseListAdapter fuelPriceListAdapter = fragment.fuelPriceListAdapter;
                if (fuelPriceListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fuelPriceListAdapter");
                    throw null;
                }
                fuelPriceListAdapter.submitList(data.getFuelPrices());
                TextView dateRangeText = fragment.getBinding().fuelPriceDateText;
                DateUtils dateFormatter = fragment.dateFormatter;
                if (dateFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
                    throw null;
                }
                if (dateFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
                    throw null;
                }
                // Both range endpoints are parsed with the fragment's DateUtils. When a parsed
                // date is null, that side of the range skips SimpleDateFormat.
                Date dateFrom = DateUtils.parse(dateFormatter, data.getDateFrom());
                DateUtils dateToFormatter = fragment.dateFormatter;
                if (dateToFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
                    throw null;
                }
                Date dateTo = DateUtils.parse(dateToFormatter, data.getDateTo());
                AppLanguage language = fragment.getViewModel().currentLanguage();
                String fromPattern;
                // When the language is Mandarin and the start date parsed, both patterns are built
                // from DateUtils.monthPattern plus quoted literal characters. Otherwise fixed
                // patterns are used: the start omits the year and the end includes it, giving the
                // shape "dd MMM - dd MMM yyyy".
                if (language == AppLanguage.MANDARIN && dateFrom != null) {
                    Intrinsics.checkNotNull(dateFrom);
                    fromPattern = DateUtils.monthPattern(dateFrom).concat(" d'\u65e5'");
                } else {
                    fromPattern = "dd MMM";
                }
                String toPattern;
                if (language == AppLanguage.MANDARIN && dateFrom != null) {
                    Intrinsics.checkNotNull(dateFrom);
                    toPattern = "yyyy'\u5e74' " + DateUtils.monthPattern(dateFrom) + " d'\u65e5'";
                } else {
                    toPattern = "dd MMM yyyy";
                }
                // Both sides are formatted with Locale.getDefault(), so month names come from that
                // locale rather than from the AppLanguage checked above.
                dateRangeText.setText((dateFrom != null ? new SimpleDateFormat(fromPattern, Locale.getDefault()).format(dateFrom) : null)
                        + " - " + (dateTo != null ? new SimpleDateFormat(toPattern, Locale.getDefault()).format(dateTo) : null));
                return;
            }
            case 1: {
                OTPFragment fragment = (OTPFragment) target;
                SessionState state = (SessionState) obj;
                // While the session is active, the button shows an mm:ss countdown and has no
                // click listener. For example, 125000 ms left gives 125000 / 60000 = 2 minutes and
                // 125000 % 60000 / 1000 = 5 seconds, padded to "02:05".
                if (state instanceof SessionState.Active) {
                    SessionState.Active countdown = (SessionState.Active) state;
                    long remainingMillis = countdown.timeLeft;
                    long millisPerMinute = 60000;
                    // padStart only pads and never truncates, so a minute count of 100 or more
                    // stays three digits.
                    String minutes = StringsKt.padStart(String.valueOf(remainingMillis / millisPerMinute), 2, '0');
                    String seconds = StringsKt.padStart(String.valueOf(countdown.timeLeft % millisPerMinute / 1000), 2, '0');
                    fragment.getBinding().resendButton
                            .setText(Localization.Companion.getTemplatedString(fragment.getViewModel().getLocalization().getBtnResendTimer(),
                            minutes + ":" + seconds));
                    fragment.getBinding().resendButton.setOnClickListener(null);
                } else if (Intrinsics.areEqual(state, SessionState.Expired.INSTANCE)) {
                    // Once expired, the button gets the plain resend label and a
                    // FragmentClickListener with index 8. Any other state leaves the button
                    // unchanged.
                    fragment.getBinding().resendButton.setText(fragment.getString(R.string.action_resend));
                    fragment.getBinding().resendButton.setOnClickListener(new FragmentClickListener(fragment, 8));
                }
                return;
            }
            // Cases 2 to 6 and 8 push each new Localization into the screen's data binding, its
            // toolbar title, or both, so the labels follow every localization change.
            case 2: {
                DeleteAccountFragment fragment = (DeleteAccountFragment) target;
                Localization localization = (Localization) obj;
                fragment.getBinding().setLocalization(localization);
                return;
            }
            case 3: {
                FaqFragment fragment = (FaqFragment) target;
                Localization localization = (Localization) obj;
                fragment.getBinding().toolbar.titleText.setText(localization.getLblMoreFaq());
                return;
            }
            case 4: {
                LanguageSettingsFragment fragment = (LanguageSettingsFragment) target;
                Localization localization = (Localization) obj;
                fragment.getBinding().toolbar.titleText.setText(localization.getLblMoreLanguageSettings());
                return;
            }
            case 5: {
                NotificationSettingsFragment fragment = (NotificationSettingsFragment) target;
                Localization localization = (Localization) obj;
                fragment.getBinding().toolbar.titleText.setText(localization.getLblMoreNotificationSettings());
                fragment.getBinding().setLocalization(localization);
                return;
            }
            case 6: {
                ReferFragment fragment = (ReferFragment) target;
                Localization localization = (Localization) obj;
                fragment.getBinding().setLocalization(localization);
                // The labels now, not at the next frame: the offer, delivered next, makes its terms link on them
                fragment.getBinding().executePendingBindings();
                fragment.getBinding().toolbar.titleText.setText(localization.getLblMoreReferAndEarn());
                return;
            }
            case 7: {
                RedeemFragment fragment = (RedeemFragment) target;
                VoucherList voucherList = (VoucherList) obj;
                // An empty voucher list submits nothing, so the adapter keeps whatever it last
                // showed.
                if (!voucherList.getVouchers().isEmpty()) {
                    if (voucherList.getVouchers().size() > 5) {
                        // Show the first five vouchers plus a placeholder carrying the remaining count
                        List previewList = CollectionsKt.toMutableList((Collection) voucherList.getVouchers()).subList(0, 5);
                        // The placeholder voucher has empty strings, zero expiry numbers and an
                        // empty list, and only its last argument carries data. With 8 vouchers,
                        // the adapter receives 5 real ones and a placeholder holding 3.
                        previewList.add(new Voucher("", "", "", new VoucherCategory("", "", ""),
                                new VoucherExpiry("", 0, 0, ""), CollectionsKt.emptyList(),
                                Integer.valueOf(voucherList.getVouchers().size() - 5)));
                        BaseListAdapter redeemVoucherAdapter = fragment.redeemVoucherAdapter;
                        if (redeemVoucherAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("redeemVoucherAdapter");
                            throw null;
                        }
                        redeemVoucherAdapter.submitList(previewList);
                    } else {
                        // Five or fewer vouchers are submitted as delivered.
                        BaseListAdapter redeemVoucherAdapter = fragment.redeemVoucherAdapter;
                        if (redeemVoucherAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("redeemVoucherAdapter");
                            throw null;
                        }
                        redeemVoucherAdapter.submitList(voucherList.getVouchers());
                    }
                }
                return;
            }
            case 8: {
                MerchandiseListFragment fragment = (MerchandiseListFragment) target;
                Localization localization = (Localization) obj;
                fragment.getBinding().setLocalization(localization);
                fragment.getBinding().toolbar.titleText.setText(localization.getLblMerchandise());
                return;
            }
            case 9: {
                // The target is a VouchersAdapter, and each emitted list replaces its contents
                // through submitList.
                BaseListAdapter adapter = (VouchersAdapter) target;
                List list = (List) obj;
                adapter.submitList(list);
                return;
            }
            case 10: {
                RedeemDetailFragment fragment = (RedeemDetailFragment) target;
                Boolean redeemed = (Boolean) obj;
                // Null and false are both ignored. Only TRUE pops this screen, and the RedeemJob
                // is launched through the view model after popBackStack.
                if (Intrinsics.areEqual(redeemed, Boolean.TRUE)) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                    RedeemDetailViewModel viewModel = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RedeemJob(viewModel, null));
                }
                return;
            }
            case 11: {
                StationsFragment fragment = (StationsFragment) target;
                Pair filters = (Pair) obj;
                // A null pair is ignored. Otherwise the first element becomes the fuel filters and
                // the second the amenity filters; both are set with setValue, which LiveData
                // requires on the main thread where observers run, before loadStations is called.
                if (filters != null) {
                    ((MutableLiveData) fragment.getViewModel().fuelFilters).setValue(filters.getFirst());
                    ((MutableLiveData) fragment.getViewModel().amenityFilters).setValue(filters.getSecond());
                    fragment.getViewModel().loadStations();
                }
                return;
            }
            default: {
                // Reached for any index outside 0 to 11, including negative values.
                StationFilterSheet sheet = (StationFilterSheet) target;
                Localization localization = (Localization) obj;
                RecyclerListBaseBinding binding = sheet.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.setLocalization(localization);
                return;
            }
        }
    }
}
