package app.redeem3;

import android.view.View;
import android.widget.AdapterView;

import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;
import com.bririvik.domain.models.voucher.VoucherCategory;

import java.util.List;

import reflect.FeedbackViewModelProvider;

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
        // Position 0 is the "all types" entry, so real categories are offset by one.
        if (pos > 0) {
            FeedbackViewModelProvider<Object>[] selectedProperties = RedeemListFragment.properties;
            this.fragment.getViewModel().categoryId.k(this.categories.get(pos - 1).getId());
        } else {
            FeedbackViewModelProvider<Object>[] allProperties = RedeemListFragment.properties;
            // An empty id means no category filter.
            this.fragment.getViewModel().categoryId.k("");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
