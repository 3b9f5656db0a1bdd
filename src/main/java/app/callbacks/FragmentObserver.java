/*
 * One LiveData Observer class reacts to values for many screens: the action code picks a branch of
 * onChanged, which casts target to a fragment or binding delegate and the emitted value to what
 * that branch reads. Most branches take a Localization, hand it to the screen's data binding and
 * often set a toolbar title from one of its labels. Branches 10, 15 and 19 take lists: they
 * refresh an adapter, start a coroutine, or rebuild the station list and map clusters, and branch
 * 11 takes a Pair for the referral text. Any action outside 0 to 21 lands on the default branch,
 * which only null-checks its target.
 */
package app.callbacks;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.android.feature.home.selectPrimaryCard.SelectPrimaryCardFragment;
import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment;
import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment;
import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;
import com.bririvik.android.feature.login.aldaNex.AldaNexFragment;
import com.bririvik.android.feature.login.torlaVan.TorlaVanFragment;
import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;
import com.bririvik.android.feature.more.MoreFragment;
import com.bririvik.android.feature.more.liveChat.LiveChatFragment;
import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryFragment;
import com.bririvik.android.feature.more.refer.ReferFragment;
import com.bririvik.android.feature.notification.NotificationFragment;
import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment;
import com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment;
import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;
import com.bririvik.android.feature.redeem.redeemDetail.RedeemDetailFragment;
import com.bririvik.android.feature.register.RegisterFragment;
import com.bririvik.android.feature.stations.StationsFragment;
import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.Station;

import kotlin.Pair;
import app.ui.base.BaseListAdapter;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import extensions.FragmentBindingKt;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import app.databinding.WebViewBinding2;
import app.merchandise.ResultsUpdater;
import app.model.payload.StationClusterItem;
import app.refer.OpenTncAction;
import kotlin.reflect.KProperty;
import voucher.history.SimpleInfoFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import my.com.bririvik.app.R;

public final class FragmentObserver implements Observer {
    /**
     * Picks the onChanged branch; it must be paired with a target and emitted value of the types
     * that branch casts to, or the first emission throws ClassCastException.
     */
    public final int action;
    /**
     * Fragment or binding delegate the branch updates; the emitted value is never stored, only
     * this reference.
     */
    public final Object target;

    public FragmentObserver(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * LiveData calls this on the main thread with each new value; its type depends on the action,
     * such as Localization for branch 0 or a List of stations for branch 19.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Each branch casts first; the null check that follows covers only the target, not
                // the emitted value.
                ScratchCardDetailFragment scratchCardDetailFragment = (ScratchCardDetailFragment) obj2;
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(scratchCardDetailFragment, "this$0");
                // Passes the labels to the binding's localization variable, from which the layout
                // reads them.
                scratchCardDetailFragment.getBinding().setLocalization(localization);
                return;
            case 1:
                SelectPrimaryCardFragment selectPrimaryCardFragment = (SelectPrimaryCardFragment) obj2;
                Localization localization2 = (Localization) obj;
                Intrinsics.checkNotNullParameter(selectPrimaryCardFragment, "this$0");
                // This screen sets only its toolbar title and does not pass the whole localization
                // to its binding.
                selectPrimaryCardFragment.getBinding().toolbar.tvToolbarTitle.setText(localization2.getLblSelectYourPrimaryCard());
                return;
            case 2:
                LoginPasswordFragment loginPasswordFragment = (LoginPasswordFragment) obj2;
                Localization localization3 = (Localization) obj;
                KProperty<Object>[] properties3 = LoginPasswordFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(loginPasswordFragment, "this$0");
                loginPasswordFragment.getBinding().setLocalization(localization3);
                loginPasswordFragment.getBinding().toolbar.tvToolbarTitle.setText(localization3.getLblLoginNow());
                return;
            case 3:
                LoginWithEmailFragment loginWithEmailFragment = (LoginWithEmailFragment) obj2;
                Localization localization4 = (Localization) obj;
                Intrinsics.checkNotNullParameter(loginWithEmailFragment, "this$0");
                loginWithEmailFragment.getBinding().setLocalization(localization4);
                // Some toolbars expose tvToolbarTitle and others tvTitle, depending on which
                // included toolbar binding the screen uses.
                loginWithEmailFragment.getBinding().includedToolbar.tvTitle.setText(localization4.getLblSignUpLogin());
                return;
            case 4:
                LoginWithICFragment loginWithICFragment = (LoginWithICFragment) obj2;
                Localization localization5 = (Localization) obj;
                Intrinsics.checkNotNullParameter(loginWithICFragment, "this$0");
                loginWithICFragment.getBinding().setLocalization(localization5);
                return;
            case 5:
                AldaNexFragment aldaNexFragment = (AldaNexFragment) obj2;
                Localization localization6 = (Localization) obj;
                Intrinsics.checkNotNullParameter(aldaNexFragment, "this$0");
                aldaNexFragment.getBinding().setLocalization(localization6);
                return;
            case 6:
                TorlaVanFragment torlaVanFragment = (TorlaVanFragment) obj2;
                Localization localization7 = (Localization) obj;
                Intrinsics.checkNotNullParameter(torlaVanFragment, "this$0");
                torlaVanFragment.getBinding().setLocalization(localization7);
                torlaVanFragment.getBinding().includedToolbar.tvTitle.setText(localization7.getLblSignUpLoginID());
                return;
            case 7:
                SignUpChoiceFragment signUpChoiceFragment = (SignUpChoiceFragment) obj2;
                Localization localization8 = (Localization) obj;
                Intrinsics.checkNotNullParameter(signUpChoiceFragment, "this$0");
                signUpChoiceFragment.getBinding().setLocalization(localization8);
                return;
            case 8:
                MoreFragment moreFragment = (MoreFragment) obj2;
                Localization localization9 = (Localization) obj;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                moreFragment.getBinding().setLocalization(localization9);
                return;
            case 9:
                LiveChatFragment liveChatFragment = (LiveChatFragment) obj2;
                Localization localization10 = (Localization) obj;
                Intrinsics.checkNotNullParameter(liveChatFragment, "this$0");
                ((WebViewBinding2) liveChatFragment.bindingDelegate.getValue(liveChatFragment, LiveChatFragment.bindingProperties[0])).includedToolbar.tvToolbarTitle.setText(localization10.getLblChat());
                return;
            case 10:
                PointsTransactionHistoryFragment pointsTransactionHistoryFragment = (PointsTransactionHistoryFragment) obj2;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(pointsTransactionHistoryFragment, "this$0");
                // The refresh indicator is stopped on every emission, empty lists included, before
                // the adapter is touched.
                pointsTransactionHistoryFragment.getBinding().swipeRefresh.setRefreshing(false);
                BaseListAdapter baseListAdapter = pointsTransactionHistoryFragment.adapter;
                // A null adapter means it was never assigned; the Kotlin helper then throws
                // UninitializedPropertyAccessException naming "adapter", and the throw null after
                // it is never reached.
                if (baseListAdapter != null) {
                    baseListAdapter.updateItems(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            case 11:
                ReferFragment referFragment = (ReferFragment) obj2;
                Pair dialogAction = (Pair) obj;
                Intrinsics.checkNotNullParameter(referFragment, "this$0");
                // The Pair's second value is read as a Number and its int part is inserted into
                // the refer-and-earn template, so 50.7 becomes "50". The template comes from the
                // view model's localization, not from an emitted Localization.
                referFragment.getBinding().tvBody.setText(Localization.Companion.getTemplatedString(referFragment.getViewModel().getLocalization().getLblReferAndEarnDesc(), String.valueOf(((Number) dialogAction.getSecond()).intValue())));
                TextView textView = referFragment.getBinding().tvTnc;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTnc");
                String string = referFragment.getString(R.string.title_terms_and_conditions);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_terms_and_conditions)");
                Context context = referFragment.requireContext();
                // Hands tvTnc, the terms-and-conditions string resource, white from the colour
                // resources and an OpenTncAction carrying this fragment and the same Pair to
                // AppUtils.setClickableText.
                AppUtils.setClickableText(textView, string, ContextCompat.getColor(context, R.color.white), new OpenTncAction(referFragment, dialogAction));
                return;
            case 12:
                NotificationFragment notificationFragment = (NotificationFragment) obj2;
                Localization localization11 = (Localization) obj;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                notificationFragment.getBinding().setLocalization(localization11);
                return;
            case 13:
                NotificationDetailFragment notificationDetailFragment = (NotificationDetailFragment) obj2;
                Localization localization12 = (Localization) obj;
                Intrinsics.checkNotNullParameter(notificationDetailFragment, "this$0");
                notificationDetailFragment.getBinding().setLocalization(localization12);
                notificationDetailFragment.getBinding().toolbar.tvToolbarTitle.setText(localization12.getLblInbox());
                return;
            case 14:
                PromoDetailFragment promoDetailFragment = (PromoDetailFragment) obj2;
                Localization localization13 = (Localization) obj;
                Intrinsics.checkNotNullParameter(promoDetailFragment, "this$0");
                promoDetailFragment.getBinding().setLocalization(localization13);
                promoDetailFragment.getBinding().toolbarBinding.tvToolbarTitle.setText(localization13.getLblPromotions());
                return;
            case 15:
                MerchandiseListFragment merchandiseListFragment = (MerchandiseListFragment) obj2;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(merchandiseListFragment, "this$0");
                LifecycleOwner viewLifecycleOwner = merchandiseListFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The list goes to ResultsUpdater in a coroutine bound to the view lifecycle
                // rather than the fragment's, so the work is cancelled when the view is destroyed;
                // DEFAULT start schedules it at once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultsUpdater(merchandiseListFragment, list2, null));
                return;
            case 16:
                SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) obj2;
                Localization localization14 = (Localization) obj;
                SimpleInfoFragment.Companion companion = SimpleInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(simpleInfoFragment, "this$0");
                simpleInfoFragment.getBinding().setLocalization(localization14);
                return;
            case 17:
                RedeemDetailFragment redeemDetailFragment = (RedeemDetailFragment) obj2;
                Localization localization15 = (Localization) obj;
                Intrinsics.checkNotNullParameter(redeemDetailFragment, "this$0");
                redeemDetailFragment.getBinding().setLocalization(localization15);
                redeemDetailFragment.getBinding().includedToolbar.tvToolbarTitle.setText(localization15.getLblRedeem());
                return;
            case 18:
                RegisterFragment registerFragment = (RegisterFragment) obj2;
                Localization localization16 = (Localization) obj;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                registerFragment.getBinding().setLocalization(localization16);
                registerFragment.getBinding().includedToolbar.tvTitle.setText(localization16.getLblCompleteRegistration());
                TextView textView2 = registerFragment.getBinding().tvTnc;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTnc");
                FragmentBindingKt.setFormattedText(textView2, localization16.getLblAgreePDPA());
                // The mandatory-fields label is prefixed with an asterisk, so "Mandatory fields"
                // shows as "*Mandatory fields".
                registerFragment.getBinding().tvMandatoryFields.setText("*" + localization16.getLblMandatoryFields());
                return;
            case 19:
                StationsFragment stationsFragment = (StationsFragment) obj2;
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(stationsFragment, "this$0");
                // Records that a result has arrived before the list and map are refreshed.
                stationsFragment.hasSearched = true;
                BaseListAdapter baseListAdapter2 = stationsFragment.adapter;
                if (baseListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                baseListAdapter2.updateItems(list3);
                // Jumps back to the first row so a new result set is not shown at the old scroll
                // offset.
                stationsFragment.getBinding().rvFuelStation.scrollToPosition(0);
                ArrayList arrayList = stationsFragment.clusterItems;
                // Cluster items are rebuilt from scratch on every emission; clearing first keeps
                // markers from earlier results from piling up.
                arrayList.clear();
                Intrinsics.checkNotNullExpressionValue(list3, "stations");
                Iterator it = list3.iterator();
                while (it.hasNext()) {
                    Station station = (Station) it.next();
                    // Stations lacking either coordinate stay in the list but get no map item: 5
                    // stations with one missing longitude give 5 rows and 4 cluster items.
                    if (station.getLatitude() != null && station.getLongitude() != null) {
                        Double latitude = station.getLatitude();
                        // The getter is called again, so the value is re-checked for null before
                        // it is unboxed.
                        Intrinsics.checkNotNull(latitude);
                        double doubleValue = latitude.doubleValue();
                        Double longitude = station.getLongitude();
                        Intrinsics.checkNotNull(longitude);
                        // Each item keeps the station's id and distance, which branch 5 of
                        // ClickActionListener later reads to open station directions.
                        arrayList.add(new StationClusterItem(doubleValue, longitude.doubleValue(), station.getId(), station.getName(), station.getAddress(), station.getOpeningHours(), station.getDistanceInKm()));
                    }
                }
                // Redraws the clusters only after the whole item list has been rebuilt.
                stationsFragment.refreshClusters();
                // Only the first emission calls updateMapLocation; mapInitialized then stays true,
                // so later emissions skip it.
                if (!stationsFragment.mapInitialized) {
                    stationsFragment.mapInitialized = true;
                    stationsFragment.updateMapLocation();
                    return;
                }
                return;
            case 20:
                SearchStationsFragment searchStationsFragment = (SearchStationsFragment) obj2;
                Localization localization17 = (Localization) obj;
                Intrinsics.checkNotNullParameter(searchStationsFragment, "this$0");
                searchStationsFragment.getBinding().setLocalization(localization17);
                return;
            case 21:
                StationDetailFragment stationDetailFragment = (StationDetailFragment) obj2;
                Localization localization18 = (Localization) obj;
                Intrinsics.checkNotNullParameter(stationDetailFragment, "this$0");
                stationDetailFragment.getBinding().setLocalization(localization18);
                stationDetailFragment.getBinding().includedToolbar.tvToolbarTitle.setText(localization18.getLblStationDetails());
                return;
            default:
                // Expects a binding delegate as target and a LifecycleOwner value, and does
                // nothing beyond the null check on the target.
                FragmentViewBindingDelegate fragmentViewBindingDelegate = (FragmentViewBindingDelegate) obj2;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(fragmentViewBindingDelegate, "this$0");
                // FragmentViewBindingDelegate now adds its own view-lifecycle observer when it is made.
                return;
        }
    }
}
