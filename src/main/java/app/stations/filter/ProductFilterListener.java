package app.stations.filter;

import androidx.lifecycle.Observer;

import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet;
import com.bririvik.domain.models.more.Filter;

import app.ui.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Observer that receives the product filter list, re-checks each product whose param is in the
 * sheet's includedFilters set, and hands the result to the product adapter. Only true is ever set,
 * so a filter not in the set keeps the flag it already had. The Filter objects are changed in
 * place and the same objects go into the new list.
 */
public final class ProductFilterListener implements Observer {
    public final ProductFilterAdapter productAdapter;
    public final StationFilterSheet sheet;

    public ProductFilterListener(ProductFilterAdapter productFilterAdapter, StationFilterSheet stationFilterSheet) {
        this.productAdapter = productFilterAdapter;
        this.sheet = stationFilterSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int i = StationFilterSheet.NO_FLAGS;
        BaseListAdapter productFilterAdapter = this.productAdapter;
        StationFilterSheet stationFilterSheet = this.sheet;
        Iterable iterable = (Iterable) list;
        // Initial capacity is the list size, or 10 for an iterable that is not a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Keep already selected products checked.
        for (Filter filter : (Iterable<Filter>) iterable) {
            if (stationFilterSheet.includedFilters.contains(filter.getParam())) {
                filter.setChecked(true);
            }
            arrayList.add(filter);
        }
        // The adapter receives the new list, not the observed one.
        productFilterAdapter.updateItems(arrayList);
    }
}
