/*
 * One click listener shared by several screens: the type code fixed at construction picks the
 * action, and target is the object that action works on. Codes 0 and 1 leave a true flag in the
 * previous back-stack entry's SavedStateHandle. Codes 2, 4 and 5 pop the navigation back stack,
 * and code 3 toggles the register form's checkbox. Every other code forwards the click to a
 * ResultCallback.
 */
package app.rewards.ui;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.bririvik.android.feature.redeem.redeemDetail.getReward.GetRewardBottomSheet;
import com.bririvik.android.feature.redeem.redeemDetail.redeemSuccess.RedeemSuccessBottomSheet;
import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;
import com.bririvik.android.feature.register.RegisterFragment;
import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;
import com.bririvik.android.feature.stations.stationDetail.StationDetailFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.callback.ResultCallback;

import kotlin.Unit;

public final class DialogClickListener
        implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick; target must have the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int type;

    public final Object target;

    public DialogClickListener(Object obj, int i) {

        this.type = i;

        this.target = obj;
    }

    @Override

    public final void onClick(View view) {

        int i = this.type;

        Object obj = this.target;

        switch (i) {
            case 0:
                GetRewardBottomSheet getRewardBottomSheet = (GetRewardBottomSheet) obj;

                int rewardIndex = GetRewardBottomSheet.DEFAULT_INDEX;

                // Throws if the target is null, before any navigation work happens.
                Intrinsics.checkNotNullParameter(getRewardBottomSheet, "this$0");

                // getPreviousBackStackEntry is null when this sheet is the only entry on the
                // stack; then nothing is written and the click has no effect.
                NavBackStackEntry rewardEntry = NavHostFragment.findNavController(getRewardBottomSheet).getPreviousBackStackEntry();
                if (rewardEntry != null) {
                    SavedStateHandle rewardState = rewardEntry.getSavedStateHandle();
                    if (rewardState != null) {
                        // The key "redeem" is written on the entry below this sheet, not on the
                        // sheet's own state, so it outlives the sheet when the sheet is dismissed.
                        rewardState.set("redeem", Boolean.TRUE);
                    }
                }
                return;
            case 1:
                RedeemSuccessBottomSheet redeemSuccessBottomSheet = (RedeemSuccessBottomSheet) obj;

                int successIndex = RedeemSuccessBottomSheet.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(redeemSuccessBottomSheet, "this$0");

                NavBackStackEntry successEntry = NavHostFragment.findNavController(redeemSuccessBottomSheet).getPreviousBackStackEntry();
                if (successEntry != null) {
                    SavedStateHandle successState = successEntry.getSavedStateHandle();
                    if (successState != null) {
                        // Same pattern as code 0 but with the key "redeemAnother", so the screen
                        // below can tell the two buttons apart.
                        successState.set("redeemAnother", Boolean.TRUE);
                    }
                }
                return;
            case 2:
                RedeemListFragment redeemListFragment = (RedeemListFragment) obj;


                Intrinsics.checkNotNullParameter(redeemListFragment, "this$0");

                // Pops only the top entry; popBackStack returns false when nothing can be popped,
                // and that result is ignored here.
                NavHostFragment.findNavController(redeemListFragment).popBackStack();
                return;
            case 3:
                RegisterFragment registerFragment = (RegisterFragment) obj;


                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // Flips the checkbox from code, so a click on the view this listener is attached
                // to acts like a tap on the checkbox itself.
                registerFragment.getBinding().checkBox.toggle();

                return;
            case 4:
                SearchStationsFragment searchStationsFragment = (SearchStationsFragment) obj;

                Intrinsics.checkNotNullParameter(searchStationsFragment, "this$0");

                NavHostFragment.findNavController(searchStationsFragment).popBackStack();
                return;
            case 5:
                StationDetailFragment stationDetailFragment = (StationDetailFragment) obj;

                Intrinsics.checkNotNullParameter(stationDetailFragment, "this$0");

                NavHostFragment.findNavController(stationDetailFragment).popBackStack();
                return;
            // Reached by any code other than 0 to 5, negatives included, so an unknown code with a
            // target that is not a ResultCallback fails here with ClassCastException.
            default:
                ResultCallback resultCallback = (ResultCallback) obj;

                // The callback always receives the shared Unit instance, which carries no
                // click data.
                resultCallback.accept(Unit.INSTANCE);
                return;
        }
    }
}
