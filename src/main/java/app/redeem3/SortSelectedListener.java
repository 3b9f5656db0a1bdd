/*
 * Turns a sort spinner position into a sort key, stored in the view model's searchText. Position 0
 * clears it, 1 gives "expiry", 2 gives "pointsLow", and any other position gives "pointsHigh".
 */
package app.redeem3;

import android.view.View;
import android.widget.AdapterView;

import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;

import kotlin.reflect.KProperty;

/**
 * Maps the selected sort position to the sort key of the voucher list.
 */
public final class SortSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RedeemListFragment fragment;

    public SortSelectedListener(RedeemListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * When nothing is selected, the current key is left as it is.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Read the nested negations from the inside out. For example, position 3 or any larger
        // position falls through to "pointsHigh", so the keys depend on the order of the view
        // model's sort options.
        if (pos != 0) {
            if (pos != 1) {
                if (pos != 2) {
                    KProperty<?>[] highProperties = RedeemListFragment.properties;
                    this.fragment.getViewModel().searchText.setValue("pointsHigh");
                } else {
                    KProperty<?>[] lowProperties = RedeemListFragment.properties;
                    this.fragment.getViewModel().searchText.setValue("pointsLow");
                }
            } else {
                KProperty<?>[] expiryProperties = RedeemListFragment.properties;
                this.fragment.getViewModel().searchText.setValue("expiry");
            }
        } else {
            KProperty<?>[] defaultProperties = RedeemListFragment.properties;
            this.fragment.getViewModel().searchText.setValue("");
        }
    }
}
