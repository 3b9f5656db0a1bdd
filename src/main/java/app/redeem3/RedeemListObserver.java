/*
 * One observer class that serves two roles, chosen by observerType. Type 0 writes the localized
 * title and points label into the header. Any other type rebuilds the category and sort spinners
 * from the category list, placing the "all types" label before the category names, so spinner
 * positions run one ahead of the categories list, as CategorySelectedListener expects.
 */
package app.redeem3;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import com.bririvik.android.feature.redeem.redeemList.RedeemListFragment;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.VoucherCategory;

import java.util.ArrayList;
import java.util.List;

import my.com.bririvik.app.R;

import kotlin.reflect.KProperty;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes either the localization (type 0) or the voucher categories (any other type).
 */
public final class RedeemListObserver implements Observer {
    public final int observerType;
    public final RedeemListFragment fragment;

    public RedeemListObserver(RedeemListFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int observerType = this.observerType;
        RedeemListFragment fragment = this.fragment;
        switch (observerType) {
            case 0:
                // The value must be a Localization for type 0; any other value fails this cast.
                Localization localization = (Localization) value;
                KProperty<?>[] localizationProperties = RedeemListFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding36().header.tvTitle.setText(localization.getLblRedeem());
                fragment.getBinding36().header.tvToolbarPointsLabel.setText(localization.getLblPoints());
                break;
            default:
                List<VoucherCategory> categories = (List<VoucherCategory>) value;
                KProperty<?>[] categoryProperties = RedeemListFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Example: categories [A, B] give the spinner entries [all-types label, A, B].
                List<String> types = AppUtils.mutableListOf(new String[]{fragment.getViewModel().getLocalization().getLblAllTypes()});
                Intrinsics.checkNotNullExpressionValue(categories, "categories");
                Iterable<VoucherCategory> categoryItems = (Iterable<VoucherCategory>) categories;
                // collectionSizeOrDefault presizes the list to the collection's size, and falls
                // back to 10 when the iterable has no known size.
                ArrayList<String> categoryNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryItems, 10));
                for (VoucherCategory category : categoryItems) {
                    categoryNames.add(category.getName());
                }
                types.addAll(categoryNames);
                // requireContext throws IllegalStateException if the fragment is not attached when
                // a value arrives.
                ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.dropdown_item, types);
                fragment.getBinding36().spinnerCategory.setAdapter(categoryAdapter);
                // The listener receives the same list the names were built from, so its pos - 1
                // lookup matches the entries just shown.
                fragment.getBinding36().spinnerCategory.setOnItemSelectedListener(new CategorySelectedListener(fragment, categories));
                // The sort spinner's positions come from getSortOptions in this order, and
                // SortSelectedListener maps them to sort keys by position alone.
                ArrayAdapter<String> sortAdapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.dropdown_item, fragment.getViewModel().getSortOptions());
                fragment.getBinding36().spinnerSort.setAdapter(sortAdapter);
                fragment.getBinding36().spinnerSort.setOnItemSelectedListener(new SortSelectedListener(fragment));
                break;
        }
    }
}
