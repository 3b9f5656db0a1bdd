/*
 * Writes the category chosen in the spinner into the view model's categoryId; RedeemListObserver
 * attaches it to a spinner whose first entry is the "all types" label.
 */
package app.redeem3;

import android.view.View;
import android.widget.AdapterView;

import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;
import com.bririvik.domain.models.voucher.VoucherCategory;

import java.util.List;

import kotlin.reflect.KProperty;

/**
 * Filters the vouchers by category; position 0 is the "all types" entry.
 */
public final class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    public final RedeemListFragment fragment;
    public final List<VoucherCategory> categories;

    public CategorySelectedListener(RedeemListFragment fragment, List<VoucherCategory> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The categories list has no entry for that leading label, so spinner position pos maps to
        // categories.get(pos - 1); e.g. pos 2 selects the second category. Position 0 stores the
        // empty string instead of an id.
        if (pos > 0) {
            KProperty<?>[] selectedProperties = RedeemListFragment.properties;
            this.fragment.getViewModel().categoryId.setValue(this.categories.get(pos - 1).getId());
        } else {
            KProperty<?>[] allProperties = RedeemListFragment.properties;
            this.fragment.getViewModel().categoryId.setValue("");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
